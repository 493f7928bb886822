package com.syneza.pdf.reader.lite

import all.documentreader.office.viewer.pdf.filereader.R
import android.content.Intent
import android.graphics.Color
import android.os.CancellationSignal
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintJob
import android.print.PrintManager
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.pdfReader.PdfReaderActivity
import com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.FileCorruptBottomSheetFragment
import com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.FilePasswordBottomSheetFragment
import java.io.File
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.encryption.AccessPermission
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The print service: keeps the adapter of the job handed to it (Robolectric has no print shadow). */
@Implements(PrintManager::class)
class PrintRecorder {
    @Implementation
    fun print(name: String, adapter: PrintDocumentAdapter, attributes: PrintAttributes?): PrintJob? {
        printed = adapter
        return null
    }

    companion object {
        var printed: PrintDocumentAdapter? = null
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [CompletingMediaScanner::class, PrintRecorder::class])
class PdfReaderTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val launcher = Launcher()

    /** Another app's VIEW intent for a PDF of that many pages (or of the given text), once on the device's storage. */
    private fun open(name: String, pages: Int = 3, password: String? = null, text: String? = null): PdfReaderActivity {
        val file = folder.newFile(name)
        text?.let(file::writeText) ?: PDDocument().use { doc ->
            repeat(pages) { doc.addPage(PDPage()) }
            password?.let { doc.protect(StandardProtectionPolicy("owner", it, AccessPermission())) }
            doc.save(file)
        }
        return launcher.show(folder.root.path, File(Environment.getExternalStorageDirectory(), name).path) as PdfReaderActivity
    }

    private fun sheet(activity: PdfReaderActivity): Fragment = activity.supportFragmentManager.fragments.last()

    private fun tap(view: View) {
        Launcher.freshThrottle()
        view.performClick()
        Launcher.settle()
    }

    private fun texts(activity: PdfReaderActivity) = launcher.texts(activity.window.decorView)

    @Test
    fun scrollingTheDocumentMarksThePageInTheStripAndBringsItIntoView() {
        val activity = open("report.pdf", pages = 8)
        val pdf = activity.binding.pdfView
        val x = pdf.width / 2f
        val time = SystemClock.uptimeMillis()
        pdf.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, pdf.height - 1f, 0))
        (1..40).forEach { pdf.dispatchTouchEvent(MotionEvent.obtain(time, time + it * 500L, MotionEvent.ACTION_MOVE, x, pdf.height - 1f - it * 200f, 0)) }
        pdf.dispatchTouchEvent(MotionEvent.obtain(time, time + 20_500L, MotionEvent.ACTION_UP, x, pdf.height - 8001f, 0))
        Launcher.settle()

        val strip = activity.binding.rvPages
        assertTrue(texts(activity).toString(), "8 / 8" in texts(activity))
        assertEquals(7, (strip.layoutManager as LinearLayoutManager).findLastVisibleItemPosition())
        assertTrue(strip.findViewHolderForAdapterPosition(7)!!.itemView.requireViewById<View>(R.id.viewIndicator).isSelected)
        assertEquals(listOf(7), activity.pageAdapter!!.currentList.indices.filter { activity.pageAdapter!!.currentList[it].isSelected })
    }

    @Test
    fun anotherPdfHandedToTheOpenReaderShowsItsOwnPages() {
        val activity = open("report.pdf", pages = 3)
        val other = folder.newFile("other.pdf")
        PDDocument().use { doc -> repeat(5) { doc.addPage(PDPage()) }; doc.save(other) }
        val intent = Intent(activity, PdfReaderActivity::class.java)
            .putExtra("extra_file_path", File(Environment.getExternalStorageDirectory(), "other.pdf").apply { other.copyTo(this) }.path)
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, intent)
        Launcher.settle()

        assertEquals(5, activity.pageAdapter!!.currentList.size)
        assertTrue(texts(activity).toString(), "1 / 5" in texts(activity))
    }

    @Test
    fun aShortcutHandedToTheOpenReaderShowsItsPdf() {
        val activity = open("report.pdf", pages = 3)
        val other = File(Environment.getExternalStorageDirectory(), "other.pdf")
        PDDocument().use { doc -> repeat(5) { doc.addPage(PDPage()) }; doc.save(other) }
        Launcher.handShortcut(activity, other, "PDF")

        assertEquals(5, activity.binding.pdfView.pageCount)
    }

    @Test
    fun protectedPdfByPathAsksForItsPasswordAgainUntilRightThenShowsItsPages() {
        val activity = open("secret.pdf", pages = 2, password = "open123")
        listOf("wrong", "open123").forEach { password ->
            val sheet = sheet(activity).requireView()
            assertTrue(sheet(activity) is FilePasswordBottomSheetFragment)
            sheet.requireViewById<EditText>(R.id.etPassword).setText(password)
            tap(sheet.requireViewById(R.id.btnOpen))
        }

        assertEquals(2, activity.binding.pdfView.pageCount)
        assertTrue(activity.readerViewModel.pageslist.all { File(it.thumbPath).isFile })
    }

    @Test
    fun fileThatIsNoPdfShowsTheCorruptSheetWhoseButtonLeavesTheReader() {
        val activity = open("bad.pdf", text = "not a pdf")
        assertTrue(sheet(activity) is FileCorruptBottomSheetFragment)
        tap(sheet(activity).requireView().requireViewById(R.id.btnOk))

        assertTrue(activity.isFinishing)
    }

    @Test
    fun jumpToPageGoesToAPageInRangeAndRefusesZero() {
        val activity = open("report.pdf")
        listOf("2", "0").forEach { page ->
            tap(activity.binding.tvPageCount)
            val sheet = sheet(activity).requireView()
            sheet.requireViewById<EditText>(R.id.etPageNumber).setText(page)
            tap(sheet.requireViewById(R.id.btnJump))
        }

        assertEquals(1, activity.binding.pdfView.currentPage)
        assertTrue(texts(activity).toString(), "2 / 3" in texts(activity))
        assertTrue(launcher.texts(sheet(activity).requireView()).contains("Invalid page number"))
    }

    @Test
    fun printFromTheMenuHandsThePrintServiceTheFilesPages() {
        val activity = open("report.pdf")
        tap(activity.binding.ivMenu)
        val menu = sheet(activity).requireView().requireViewById<RecyclerView>(R.id.rvMenus)
        tap((0 until menu.childCount).map(menu::getChildAt).first { "Print" in launcher.texts(it) })

        val out = folder.newFile("printed.pdf")
        var written: Array<out PageRange>? = null
        ParcelFileDescriptor.open(out, ParcelFileDescriptor.MODE_READ_WRITE).use { fd ->
            PrintRecorder.printed!!.onWrite(arrayOf(PageRange.ALL_PAGES), fd, CancellationSignal(), object : PrintDocumentAdapter.WriteResultCallback() {
                override fun onWriteFinished(pages: Array<out PageRange>) { written = pages }
            })
        }
        assertEquals(listOf(PageRange.ALL_PAGES), written?.toList())
        assertEquals(3, Loader.loadPDF(out).use { it.numberOfPages })
    }

    @Test
    fun modeButtonsShowTheModeInForceAfterATap() {
        val activity = open("report.pdf")
        tap(activity.binding.readerScrollMode)
        tap(activity.binding.ivDarkMode)

        assertTrue(activity.readerViewModel.pdfConfiguration.swipeHorizontal && activity.binding.readerScrollMode.isSelected)
        assertTrue(activity.readerViewModel.isDarkReadingMode && activity.binding.ivDarkMode.isSelected)
        assertEquals(Color.parseColor("#FFEB3B"), activity.binding.ivDarkMode.drawable.toBitmap(4, 4).getPixel(2, 2))
    }
}
