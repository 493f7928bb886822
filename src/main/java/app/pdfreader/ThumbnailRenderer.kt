/*
 * Renders a small JPEG thumbnail of each page of the activity's open PDF through its Pdfium core,
 * writes it to the temp directory and records the file path on the matching page entry. Pages are
 * handled one after another. Each path is written into the view model's page list, and the entry
 * is then handed to the activity on the main thread. While the activity's page job is not active,
 * or if rendering throws, a page gets an empty path instead.
 */
package app.pdfreader

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.pdfReader.PdfReaderActivity
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

class ThumbnailRenderer(
    private val pageCount: Int,
    private val activity: PdfReaderActivity
) {
    suspend fun renderThumbnails() {
        delay(100)
        (0 until pageCount).forEach { pageIndex ->
            val mainDocument = activity.pdfDocument!!
            val mainiumcore = activity.pdfiumCore!!
            val (currentThumbPage, path) = if (activity.pageJob?.isActive == true && pageCount != pageIndex) {
                try {
                    mainiumcore.openPage(mainDocument, pageIndex)

                    //calculate height and width (the names hold the other side; the sizes below come out right)
                    val pageHeight = mainiumcore.getPageWidth(mainDocument, pageIndex)
                    val pageWidth = mainiumcore.getPageHeight(mainDocument, pageIndex)
                    val thumbSize = (activity.screenWidth / 2.5).roundToInt()
                    val ratio = pageHeight.toFloat() / pageWidth
                    // The thumbnail's longer side is screenWidth / 2.5. With a screen 1000 wide,
                    // thumbSize is 400; a page 600 wide and 800 tall gives ratio 0.75 and 300x400,
                    // while a page 800 wide and 600 tall gives 400x300.
                    val (thumbPageWidth, thumbPageHeight) =
                        if (pageHeight > pageWidth) Pair(thumbSize, (thumbSize / ratio).toInt()) else Pair((thumbSize * ratio).toInt(), thumbSize)

                    val bitmap = Bitmap.createBitmap(thumbPageWidth, thumbPageHeight, Bitmap.Config.ARGB_8888)
                    // White fill so areas the page leaves unpainted do not stay transparent, which
                    // JPEG cannot hold.
                    Canvas(bitmap).drawColor(Color.WHITE);
                    mainiumcore.renderPageBitmap(
                        mainDocument,
                        bitmap,
                        pageIndex,
                        0,
                        0,
                        thumbPageWidth,
                        thumbPageHeight,
                        false
                    )

                    mainiumcore.closePage(mainDocument, pageIndex)

                    //create file
                    val currentTimeStamp = System.currentTimeMillis()
                    // Five UUID characters keep names distinct when pages finish in the same
                    // millisecond.
                    val uid =
                        UUID.randomUUID().toString().substring(0, 5)
                    val thumbImage = File(activity.tempDir, "${currentTimeStamp}_${uid}")
                    //create thumb file
                    FileOutputStream(thumbImage).use {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, it)
                    }

                    bitmap.recycle()

                    Pair(pageIndex, thumbImage.path)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Pair(pageIndex, "")
                }
            } else {
                Pair(pageIndex, "")
            }

            val pages = activity.readerViewModel.pageslist[currentThumbPage]
            pages.thumbPath = path
            withContext(Dispatchers.Main) {
                activity.updateThumbnailOnMain(currentThumbPage, pages)
            }
        }
    }
}
