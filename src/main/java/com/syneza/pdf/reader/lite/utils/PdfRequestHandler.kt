/*
 * Lets Picasso load first-page thumbnails of PDF files rendered with Pdfium. Picasso calls
 * canHandleRequest and then load. load returns a cached PNG from app storage if one exists.
 * Otherwise it renders page 0 scaled to 1000 px on its longer side and passes the bitmap to
 * saveBitmapAsPng. Low free space, an empty document or any failure during rendering ends in the
 * drawable placeholder instead.
 */
package com.syneza.pdf.reader.lite.utils

import all.documentreader.office.viewer.pdf.filereader.R
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Environment
import com.syneza.pdf.reader.lite.utils.extensions.logError
import com.syneza.pdf.reader.lite.utils.extensions.saveBitmapAsPng
import com.shockwave.pdfium.PdfDocument
import com.shockwave.pdfium.PdfiumCore
import com.squareup.picasso.Picasso
import com.squareup.picasso.Request
import com.squareup.picasso.RequestHandler
import java.io.File

class PdfRequestHandler(val context: Context) : RequestHandler() {
    /**
     * Decodes the small PDF drawable again on each call and reports it as loaded from disk.
     */
    fun loadPlaceholder(): Result? {
        return Result(
            BitmapFactory.decodeResource(
                context.applicationContext.resources,
                R.drawable.ic_pdf_arc_thumbnail_small
            ),
            Picasso.LoadedFrom.DISK
        )
    }

    override fun canHandleRequest(data: Request): Boolean {
        val scheme = data.uri.scheme
        return "pdf" == (scheme ?: "pdf")
    }

    override fun load(request: Request, networkPolicy: Int): Result? {

        runCatching {
            // return@runCatching only leaves the lambda, so Picasso receives the placeholder
            // returned at the end of load.
            val uri = request.uri ?: return@runCatching loadPlaceholder()
            val pdfUri = Uri.fromFile(File(uri.path.toString()))
            val thFile =
                File(context.applicationContext.filesDir.absolutePath + uri.path + ".png")
            logError("PdfReaderLogs123 file: ${thFile.exists()} -> ${thFile.absolutePath}")
            if (thFile.exists()) {
                val d = BitmapFactory.decodeFile(thFile.absolutePath)
                return Result(d, Picasso.LoadedFrom.DISK)
            }

            val availableSpace = File(Environment.getDataDirectory().path).freeSpace
            val desiredSpace = 600 * 1024 * 1024 // 600mb
            // 600 * 1024 * 1024 is 629,145,600 bytes, which fits in an Int. With less free space
            // than that, no render is attempted.
            if (availableSpace < desiredSpace) {
                return loadPlaceholder()
            }

            val pdfiumCore = PdfiumCore(context.applicationContext)
            val pfd =
                context.applicationContext.contentResolver.openFileDescriptor(pdfUri, "r")
            var openDocument: PdfDocument? = null
            try {
            val pdfDocument: PdfDocument = pdfiumCore.newDocument(pfd, "")
            openDocument = pdfDocument
            val pagesCount = pdfiumCore.getPageCount(pdfDocument)

            // Both branches close the document and the descriptor and then clear openDocument, so
            // the catch block cannot close the document a second time.
            return if (pagesCount > 0) {
                pdfiumCore.openPage(pdfDocument, 0)

                var width = pdfiumCore.getPageWidth(pdfDocument, 0)
                var height = pdfiumCore.getPageHeight(pdfDocument, 0)
                if (width == 0) width = 600
                if (height == 0) height = 1500

                // ratio image - limit -> 1000, taken from the longer side
                val ratio = 1000f / (if (width < height) height else width)

                // For example, a 500 x 2000 page gives a ratio of 0.5 and a 250 x 1000 bitmap. A
                // 2000 x 500 page gives 1000 x 250. Smaller pages are scaled up.
                val renderedWidth = (width * ratio).toInt()
                val renderedHeight = (height * ratio).toInt()

                val bitmap = Bitmap.createBitmap(
                    renderedWidth, renderedHeight, Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                canvas.drawColor(Color.WHITE)
                canvas.drawBitmap(bitmap, 0f, 0f, null)

                val bounds = Rect(0, 0, renderedWidth, renderedHeight)

                pdfiumCore.renderPageBitmap(
                    pdfDocument,
                    bitmap,
                    0,
                    bounds.left,
                    bounds.top,
                    bounds.width(),
                    bounds.height(),
                    false
                )
                // Skipped when the request has no path. The completion lambda does nothing.
                request.uri?.path?.let {
                    saveBitmapAsPng(context.applicationContext, bitmap, it) { }
                }

                pdfiumCore.closePage(pdfDocument, 0)
                pdfiumCore.closeDocument(pdfDocument)
                openDocument = null

                pfd?.close()

                Result(bitmap, Picasso.LoadedFrom.DISK)
            } else {
                pdfiumCore.closeDocument(pdfDocument)
                openDocument = null
                pfd?.close()
                loadPlaceholder()
            }
            } catch (e: Throwable) {
                // openDocument is non-null only when newDocument succeeded and neither branch has
                // closed it yet.
                openDocument?.let { pdfiumCore.closeDocument(it) }
                pfd?.close()
                // Rethrown so that runCatching records the failure and onFailure logs it.
                throw e
            }

        }.onFailure {
            // Errors other than OutOfMemoryError are not logged. Every failure still falls through
            // to the placeholder.
            when (it) {
                is OutOfMemoryError -> {
                    logError("PdfReaderLogs OutOfMemoryError: ${it.message} ")
                    it.printStackTrace()
                }

                is Exception -> {
                    logError("PdfReaderLogs Exception: ${it.message} ")
                    it.printStackTrace()
                }
            }
        }
        return loadPlaceholder()
    }

    companion object


}
