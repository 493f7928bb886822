/*
 * Walks every page model in the reader view model's page list and gives each one a thumbnail file
 * path, rendering only pages whose path is still empty. The render and the file write happen on
 * the caller's dispatcher, and each UI update is switched to the main dispatcher. The page models
 * are shared state: the stored thumbPath lets a later pass skip rendering a page, and the dark
 * flags are read by the UI helpers.
 */
package app.reader.callbacks

import android.graphics.Bitmap
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.otherReader.DocViewerBaseActivity
import com.syneza.pdf.reader.lite.utils.extensions.logError
import com.syneza.pdf.reader.lite.utils.extensions.toFileTypeCode
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Iterates the document's pages [0, pageCount). Pages that already have a cached thumbnail path get their
 * dark flag refreshed and are forwarded to [ThumbnailUiUpdater]; otherwise a page bitmap is rendered into
 * the temp dir, its path is stored on the page model, and the page is forwarded to [ThumbnailUiSetter].
 */
class ThumbnailLoader(private val activity: DocViewerBaseActivity) {

    suspend fun loadThumbnails() {
        activity.apply {
            for (position in 0 until pageCount) {
                val page = (readerViewModel.pageslist[position])

                // A non-empty path means the page was rendered earlier, so only its current dark
                // flag is refreshed. isOriginalDark keeps the mode from render time.
                if (page.thumbPath.isNotEmpty()) {
                    page.isDark = readerViewModel.isDarkReadingMode
                    withContext(Dispatchers.Main) {
                        ThumbnailUiUpdater(this@ThumbnailLoader.activity, position).update()
                    }
                } else {
                    val bitmap = when (file?.fileType?.toFileTypeCode()) {
                        0,
                        6,
                        4 -> {
                            // render the page as an image
                            page.isOriginalDark = readerViewModel.isDarkReadingMode
                            page.isDark = readerViewModel.isDarkReadingMode
                            // Page numbers are 1-based, so position 0 asks for page 1.
                            mainControl?.pageToImage(position + 1)
                        }

                        2 -> {
                            mainControl?.getPagePPT(position + 1)
                        }

                        else -> null
                    }

                    bitmap?.let {
                        // A file is written only while job is active. If job is null or cancelled,
                        // thumbPath stays empty, so the next pass renders that page again.
                        val thumbPath = if (job?.isActive == true) {
                            try {
                                val bytes = ByteArrayOutputStream()
                                it.compress(Bitmap.CompressFormat.PNG, 20, bytes)
                                val timestamp = System.currentTimeMillis()
                                // The name is the millisecond timestamp plus the first five UUID
                                // characters, so two writes in the same millisecond are unlikely
                                // to clash.
                                val uuid = UUID.randomUUID().toString().substring(0, 5)
                                val filename = "${timestamp}_${uuid}"

                                val file = File(tempDir, filename)

                                file.createNewFile()
                                val fileOutput = FileOutputStream(file)
                                fileOutput.write(bytes.toByteArray())
                                fileOutput.close()
                                file.absolutePath
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                        } else {
                            null
                        }

                        thumbPath?.let {
                            logError("getThumbnails pos $position path $it")
                            page.thumbPath = it

                            withContext(Dispatchers.Main) {
                                ThumbnailUiSetter(this@ThumbnailLoader.activity, position, page).update()
                            }
                        }
                    }
                }
            }
        }
    }
}
