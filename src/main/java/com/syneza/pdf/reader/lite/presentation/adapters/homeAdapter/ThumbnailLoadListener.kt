/*
 * A Glide listener for cached PNG thumbnails that sets the view's scale type from the load outcome
 * and logs the path.
 */
package com.syneza.pdf.reader.lite.presentation.adapters.homeAdapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.google.android.material.imageview.ShapeableImageView
import com.syneza.pdf.reader.lite.utils.extensions.logError

class ThumbnailLoadListener(private val path: String, private val imageView: ShapeableImageView) :
    RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: com.bumptech.glide.request.target.Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        logError("ImageLoad" + " GlideFailed: " + path)
        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        imageView.foreground = null
        // Returning false lets Glide go on to show the placeholder or error drawable, centred
        // inside by the scale type set above.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: com.bumptech.glide.request.target.Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        logError("ImageLoad" + " GlideSuccess: " + path)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // Returning false lets Glide put the drawable into the view as usual, now cropped to fill
        // it.
        return false
    }
}
