/*
 * Fills a PDF item's thumbnail view. It prefers a PNG already cached under the app's files
 * directory, and otherwise asks Picasso to render the PDF through a pdf: URI.
 * ThumbnailLoadListener and ThumbnailCallback then set the scale type once Glide or Picasso
 * finishes.
 */
package com.syneza.pdf.reader.lite.presentation.adapters.homeAdapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.google.android.material.imageview.ShapeableImageView
import com.syneza.pdf.reader.lite.domain.models.FilesModel
import com.syneza.pdf.reader.lite.utils.extensions.logError
import com.squareup.picasso.Picasso
import java.io.File

fun loadThumbnail(
    model: FilesModel,
    picasso: Picasso?,
    imageView: ShapeableImageView,
    placeHolder: Int
) {
    imageView.foreground = null

    // Items whose fileType is not "PDF" return with only the foreground cleared.
    if (model.fileType == "PDF") {
        if (picasso == null) {
            logError("ImageLoad" + " GlideNull")
            imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
            imageView.foreground = null
            Glide.with(imageView)
                .load(placeHolder)
                .into(imageView)
        } else {

            // filePath is appended as is; for example, filesDir /data/files and filePath
            // /docs/a.pdf give /data/files/docs/a.pdf.png.
            val path = imageView.context.filesDir.absolutePath + model.filePath + ".png"

            logError("ImageLoad" + " path: " + path)

            try {
                val file = File(path)
                // Picasso is cancelled on both branches, and Glide is cleared before Picasso
                // loads, so only the newest request can write into a recycled view.
                picasso.cancelRequest(imageView)
                val imageExists = file.exists()
                if (imageExists) {
                    val imagePath = file.absolutePath
                    logError("ImageLoad" + " imageExists" + " imagePath: " + imagePath)
                    // SIZE_ORIGINAL keeps the PNG at full resolution, and the signature ties the
                    // cache entry to the path.
                    Glide.with(imageView)
                        .load(imagePath)
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .placeholder(placeHolder)
                        .signature(ObjectKey(imagePath))
                        .listener(ThumbnailLoadListener(imagePath, imageView))
                        .into(imageView)
                } else {
                    val imagePath = "pdf:${model.filePath}"
                    logError("ImageLoad" + " imageNotExists -> imagePath: " + imagePath)
                    Glide.with(imageView).clear(imageView)
                    picasso.load(imagePath)
                        .placeholder(placeHolder)
                        .into(imageView, ThumbnailCallback(model, imageView))
                }
            } catch (e: Exception) {
                // Failures are logged and swallowed, leaving whatever the view already shows.
                logError("ImageLoad" + " loadFailed: " + e.message)
                e.printStackTrace()
            }
        }
    }
}
