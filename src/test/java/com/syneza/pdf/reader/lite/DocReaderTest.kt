package com.syneza.pdf.reader.lite

import all.documentreader.office.viewer.pdf.filereader.R
import android.graphics.drawable.ColorDrawable
import android.os.Environment
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import com.syneza.pdf.reader.lite.data.local.preferences.DataStoreKeys
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.otherReader.DocViewerBaseActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.apache.poi.xslf.usermodel.XMLSlideShow
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [CompletingMediaScanner::class])
class DocReaderTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val launcher = Launcher()

    /** Another app's VIEW intent for the document, once on the device's storage. */
    private fun open(name: String, write: (File) -> Unit): DocViewerBaseActivity {
        write(folder.newFile(name))
        return launcher.show(folder.root.path, File(Environment.getExternalStorageDirectory(), name).path) as DocViewerBaseActivity
    }

    private fun texts(activity: DocViewerBaseActivity) = launcher.texts(activity.binding.docContainer)

    @Test
    fun deckCounterReadsOneAtOpenAndFollowsTheJumpAndTheScroll() {
        val activity = open("deck.pptx") { file ->
            XMLSlideShow().use { show ->
                (1..3).forEach { show.createSlide().createTextBox().text = "Slide $it" + "\nline".repeat(30) }
                file.outputStream().use(show::write)
            }
        }
        val counter = activity.binding.tvPageCount
        assertEquals("1 / 3", counter.text.toString())
        assertTrue(activity.binding.docContainer.top >= counter.bottom)

        counter.performClick()
        Launcher.settle()
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.etPageNumber)!!.setText("2")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnJump)!!.performClick()
        Launcher.settle()
        assertEquals("2 / 3", counter.text.toString())

        activity.binding.docContainer.getChildAt(0).scrollTo(0, 0)
        Launcher.settle()
        assertEquals("1 / 3", counter.text.toString())
    }

    @Test
    fun workbookShowsItsCellText() {
        val activity = open("sums.xlsx") { file ->
            XSSFWorkbook().use { book ->
                book.createSheet("Sums").createRow(0).createCell(0).setCellValue("Total")
                file.outputStream().use(book::write)
            }
        }

        assertTrue(texts(activity).toString(), texts(activity).any { "Total" in it })
    }

    @Test
    fun textFileFromTheHomeListShowsItsTextOnTheStoredDarkPage() {
        val app = ApplicationProvider.getApplicationContext<MyApp>()
        runBlocking { app.dataStoreManager.getUserPreferencesDataStore().edit { it[DataStoreKeys.pdfDarkMode] = true } }
        folder.newFile("notes.txt").writeText("Plain words")
        val home = launcher.show(folder.root.path, null)
        fun row(v: View): View? = if (v is TextView && v.isShown && v.text == "notes.txt") v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { row(g.getChildAt(it)) } }
        generateSequence(row(home.window.decorView)) { it.parent as? View }.firstNotNullOf { it.findViewById<View>(R.id.bgFile) }.performClick()
        Launcher.settle()
        val activity = Robolectric.buildActivity(DocViewerBaseActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        Launcher.settle()

        assertEquals(listOf("Plain words"), texts(activity))
        assertEquals(app.getColor(R.color.color_bg_readers), (activity.binding.docContainer.getChildAt(0).background as ColorDrawable).color)
        assertEquals(R.drawable.ic_light_mode, shadowOf(activity.binding.darkModeIcon.drawable).createdFromResId)
    }

    @Test
    fun aShortcutHandedToTheOpenViewerShowsItsOwnDocument() {
        val activity = open("deck.pptx") { file ->
            XMLSlideShow().use { show -> repeat(3) { show.createSlide() }; file.outputStream().use(show::write) }
        }
        val later = File(Environment.getExternalStorageDirectory(), "later.txt").apply { writeText("Later words") }
        Launcher.handShortcut(activity, later, "TEXT")

        assertFalse(activity.isFinishing)
        assertTrue(texts(activity).toString(), "Later words" in texts(activity))
        assertEquals(1, activity.pageAdapter!!.currentList.size)
    }

    @Test
    fun volumeKeysAreLeftToTheHost() {
        val activity = open("keys.txt") { it.writeText("Keys") }

        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)))
    }
}
