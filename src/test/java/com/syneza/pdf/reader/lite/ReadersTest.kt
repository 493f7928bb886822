package com.syneza.pdf.reader.lite

import all.documentreader.office.viewer.pdf.filereader.R
import android.app.Activity
import android.os.Environment
import android.view.View
import android.widget.EditText
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.otherReader.DocViewerBaseActivity
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.otherReader.HtmlViewerActivity
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.pdfReader.PdfReaderActivity
import java.io.File
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [CompletingMediaScanner::class])
class ReadersTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val launcher = Launcher()

    /** Another app's VIEW intent for the document, once on the device's storage. */
    private fun open(name: String, write: (File) -> Unit): Activity {
        // FileProvider keeps each authority's roots in a static cache; each test has its own storage folder.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        write(folder.newFile(name))
        return launcher.show(folder.root.path, File(Environment.getExternalStorageDirectory(), name).path)
    }

    private fun texts(activity: Activity) = launcher.texts(activity.window.decorView)

    private fun pdf(file: File) = PDDocument().use { doc -> repeat(2) { doc.addPage(PDPage()) }; doc.save(file) }

    @Test
    fun pdfFromAnotherAppShowsItsPagesAndName() {
        val activity = open("report.pdf", ::pdf) as PdfReaderActivity

        assertEquals(2, activity.binding.pdfView.pageCount)
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("report.pdf", "1 / 2")))
    }

    @Test
    fun tappingAPageInTheStripMovesThePdfReaderThere() {
        val activity = open("report.pdf", ::pdf) as PdfReaderActivity
        activity.binding.rvPages.getChildAt(1).performClick()
        Launcher.settle()

        assertEquals(1, activity.binding.pdfView.currentPage)
        assertTrue(texts(activity).toString(), "2 / 2" in texts(activity))
    }

    @Test
    fun wordDocumentShowsItsText() {
        val activity = open("letter.docx") { file ->
            XWPFDocument().use { doc -> doc.createParagraph().createRun().setText("Dear reader"); file.outputStream().use(doc::write) }
        }

        assertTrue(activity is DocViewerBaseActivity)
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("letter.docx", "Dear reader\n")))
    }

    @Test
    fun htmlFileOpensInTheHtmlViewer() {
        val activity = open("page.html") { it.writeText("<html><body>Hello</body></html>") }

        assertEquals(listOf("page.html"), texts(activity))
        assertTrue((activity as HtmlViewerActivity).binding.webView.url!!.endsWith("/page.html"))
    }

    @Test
    fun aShortcutHandedToTheOpenHtmlViewerShowsItsPage() {
        val activity = open("page.html") { it.writeText("<html><body>Hello</body></html>") } as HtmlViewerActivity
        val other = File(Environment.getExternalStorageDirectory(), "other.html").apply { writeText("<html><body>Other</body></html>") }
        Launcher.handShortcut(activity, other, "HTML")

        assertFalse(activity.isFinishing)
        assertEquals(listOf("other.html"), texts(activity))
    }

    @Test
    fun renameFromTheReaderMenuRenamesTheFile() {
        val activity = open("report.pdf", ::pdf) as PdfReaderActivity
        activity.binding.ivMenu.performClick()
        Launcher.settle()
        val menu = activity.supportFragmentManager.fragments.last().requireView().requireViewById<RecyclerView>(R.id.rvMenus)
        (0 until menu.childCount).map(menu::getChildAt).first { "Rename" in launcher.texts(it) }.performClick()
        Launcher.settle()
        val sheet = activity.supportFragmentManager.fragments.last().requireView()
        sheet.requireViewById<EditText>(R.id.renameEditText).setText("renamed")
        sheet.requireViewById<View>(R.id.btnRename).performClick()
        Launcher.settle()

        val storage = Environment.getExternalStorageDirectory()
        assertFalse(File(storage, "report.pdf").exists())
        assertTrue(File(storage, "renamed.pdf").exists())
        assertEquals("renamed.pdf", activity.currentFile?.fileName)
    }
}
