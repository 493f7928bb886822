/*
 * Robolectric tests that check three things: each home tab lists only its own file type, the
 * toolbar's view toggle swaps the All tab's list for a stack or arc view that shows the documents,
 * and a file added to storage gets listed. A tab's shown content is the child fragment inside its
 * fragmentContainer.
 */
package com.syneza.pdf.reader.lite

import all.documentreader.office.viewer.pdf.filereader.R
import android.app.Activity
import android.os.Environment
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.syneza.pdf.reader.lite.presentation.ui.activities.main.home.arcView.FilesArcFragment
import com.syneza.pdf.reader.lite.presentation.ui.activities.main.home.stackView.StackViewFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val launcher = Launcher()

    /** The texts the tab at position shows, read off the fragment in its container. */
    private fun tabTexts(activity: Activity, position: Int): List<String> {
        val tab = (activity as FragmentActivity).supportFragmentManager.findFragmentByTag("f$position")!!
        // requireView and the !! calls throw if the tab or its inner fragment has not been created
        // yet.
        return launcher.texts(tab.childFragmentManager.findFragmentById(R.id.fragmentContainer)!!.requireView())
    }

    @Test
    fun eachTabListsOnlyItsOwnFileTypeBeforeItIsSelected() {
        listOf("report.pdf", "notes.txt").forEach { folder.newFile(it).writeText("document $it") }
        val activity = launcher.show(folder.root.path, null)

        // Tab 1 holds PDFs and tab 5 holds text files; both are read while tab 0 is still
        // selected.
        val pdfTab = tabTexts(activity, 1)
        assertTrue(pdfTab.toString(), "report.pdf" in pdfTab && "notes.txt" !in pdfTab)
        val textTab = tabTexts(activity, 5)
        assertTrue(textTab.toString(), "notes.txt" in textTab && "report.pdf" !in textTab)
    }

    @Test
    fun theStackAndArcViewsChosenFromTheToolbarListTheDocuments() {
        folder.newFile("report.pdf").writeText("document")
        val activity = launcher.show(folder.root.path, null) as FragmentActivity

        // Menu item id 1 shows the stack view and id 2 the arc view; a one-second sleep clears the
        // tap throttle before each toggle.
        listOf(1 to StackViewFragment::class.java, 2 to FilesArcFragment::class.java).forEach { (choice, view) ->
            Thread.sleep(1000)
            activity.findViewById<View>(R.id.toggleView)!!.performClick()
            ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(choice, 0)
            Launcher.settle(20)
            // The All tab's inner fragment must be the chosen view class and must list report.pdf.
            val tab = activity.supportFragmentManager.findFragmentByTag("f0")!!
            val shown = tab.childFragmentManager.findFragmentById(R.id.fragmentContainer)!!
            assertEquals(view, shown.javaClass)
            assertTrue(launcher.texts(shown.requireView()).toString(), "report.pdf" in launcher.texts(shown.requireView()))
        }
    }

    @Test
    fun aDocumentAddedToTheWatchedStorageAppearsInTheList() {
        folder.newFile("report.pdf").writeText("document")
        val activity = launcher.show(folder.root.path, null)

        // Written straight to storage after the app started, so only the storage watcher can list
        // it.
        File(Environment.getExternalStorageDirectory(), "added.pdf").writeText("document")
        Launcher.settle(40) { "added.pdf" in launcher.texts(activity.window.decorView) }
        val texts = launcher.texts(activity.window.decorView)
        assertTrue(texts.toString(), "added.pdf" in texts)
    }
}
