/*
 * A Picasso callback for rendered PDF thumbnails: success switches the view to CENTER_CROP so the
 * page fills it.
 */
package com.syneza.pdf.reader.lite.presentation.adapters.homeAdapter

import android.widget.ImageView
import com.google.android.material.imageview.ShapeableImageView
import com.syneza.pdf.reader.lite.domain.models.FilesModel
import com.syneza.pdf.reader.lite.utils.extensions.logError
import com.squareup.picasso.Callback

class ThumbnailCallback( private val model : FilesModel, private val imageView : ShapeableImageView) : Callback {

    override fun onSuccess() {
        logError("ImageLoad" + " picassoSuccess: " + model.filePath)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
    }

    override fun onError(e: Exception?) {
        logError("ImageLoad" + " picassoFailed: " + model.filePath)
        // On failure the scale type stays as set before the load, centring the placeholder.
        imageView.foreground = null
    }
}
