/*
 * Drives the search screen under Robolectric: report.pdf and notes.txt are written to a temporary
 * folder whose path goes to Launcher.show, SearchActivity is built and "repo" is typed into
 * etSearch, with Launcher.settle after each step. The first test wants only report.pdf among the
 * screen's texts. The other two take report.pdf's row from searchReport: tapping its bgFile must
 * start PdfReaderActivity, and choosing Delete from its ivMore menu and confirming must remove the
 * file from external storage and the name from the screen.
 */
package com.syneza.pdf.reader.lite.presentation.ui

import all.documentreader.office.viewer.pdf.filereader.R
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syneza.pdf.reader.lite.Launcher
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.pdfReader.PdfReaderActivity
import com.syneza.pdf.reader.lite.presentation.ui.activities.search.SearchActivity
import java.io.File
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun typingAQueryListsTheMatchingDocuments() {
        listOf("report.pdf", "notes.txt").forEach { folder.newFile(it).writeText("document $it") }
        val launcher = Launcher()
        launcher.show(folder.root.path, null)
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        Launcher.settle()
        search.findViewById<EditText>(R.id.etSearch)!!.setText("repo")
        Launcher.settle()

        val texts = launcher.texts(search.window.decorView)
        assertTrue(texts.toString(), "report.pdf" in texts && "notes.txt" !in texts)
    }

    /** Opens the search over report.pdf and notes.txt with "repo" typed; returns it and the visible report.pdf row. */
    private fun searchReport(): Pair<SearchActivity, View> {
        listOf("report.pdf", "notes.txt").forEach { folder.newFile(it).writeText("document $it") }
        Launcher().show(folder.root.path, null)
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        Launcher.settle()
        search.findViewById<EditText>(R.id.etSearch)!!.setText("repo")
        Launcher.settle()
        // Searches depth-first, in child order, for the first TextView reading exactly report.pdf
        // and returns null when none matches; isShown needs the view and every ancestor to be
        // visible and attached, so hidden copies of the name are skipped.
        fun find(v: View): View? = if (v is TextView && v.isShown && v.text == "report.pdf") v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Climbs from that TextView to the first view, itself or an ancestor, that holds an
        // ivMore, and takes it as the row; a null start gives an empty sequence, so a missing name
        // or row fails here with NoSuchElementException.
        return search to generateSequence(find(search.window.decorView)) { it.parent as? View }.first { it.findViewById<View>(R.id.ivMore) != null }
    }

    @Test
    fun tappingAResultOpensItsReader() {
        val (search, row) = searchReport()
        row.findViewById<View>(R.id.bgFile)!!.performClick()
        Launcher.settle()
        assertEquals(PdfReaderActivity::class.java.name, shadowOf(search).nextStartedActivity.component!!.className)
    }

    @Test
    fun theRowMenuDeletesTheResultAndItLeavesTheList() {
        val (search, row) = searchReport()
        row.findViewById<View>(R.id.ivMore)!!.performClick()
        Launcher.settle()
        // The menu sheet's first entry is Delete; the confirmation sheet follows.
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvMenus)!!.getChildAt(0).performClick()
        Launcher.settle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDelete)!!.performClick()
        Launcher.settle()
        assertFalse(File(Environment.getExternalStorageDirectory(), "report.pdf").exists())
        assertFalse("report.pdf" in Launcher().texts(search.window.decorView))
    }
}
