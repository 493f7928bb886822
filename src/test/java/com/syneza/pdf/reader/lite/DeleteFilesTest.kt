/*
 * Robolectric tests that delete documents, first through the home list's row menu and then through
 * multi-selection, and check that the file is gone from external storage and that a pinned
 * shortcut to it is disabled. Both tests drive the UI by taps, let Launcher.settle run between
 * steps and find rows by their shown file name.
 */
package com.syneza.pdf.reader.lite

import all.documentreader.office.viewer.pdf.filereader.R
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syneza.pdf.reader.lite.presentation.ui.activities.selection.MultiSelectionActivity
import com.syneza.pdf.reader.lite.utils.commonUtils.createFileShortcut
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
import org.robolectric.shadows.ShadowShortcutManager

@RunWith(RobolectricTestRunner::class)
class DeleteFilesTest {
    @get:Rule
    val folder = TemporaryFolder()

    /** The home list's row for the file shown under name. */
    private fun row(root: View, name: String): View {
        // Searches depth-first in child order for the first shown TextView whose text equals name
        // exactly; hidden views never match.
        fun find(v: View): View? = if (v is TextView && v.isShown && v.text == name) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Walks up from that TextView, itself included, to the first ancestor that holds an ivMore
        // button; if the name is not shown, the sequence is empty and first throws
        // NoSuchElementException.
        return generateSequence(find(root)) { it.parent as? View }.first { it.findViewById<View>(R.id.ivMore) != null }
    }

    @Test
    fun rowMenuDeleteDeletesTheFile() {
        folder.newFile("row.pdf").writeText("document")
        val activity = Launcher().show(folder.root.path, null)
        row(activity.window.decorView, "row.pdf").findViewById<View>(R.id.ivMore)!!.performClick()
        Launcher.settle(6)
        // The menu sheet's first entry is Delete; the confirmation sheet follows.
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvMenus)!!.getChildAt(0).performClick()
        Launcher.settle(6)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDelete)!!.performClick()
        Launcher.settle(6)
        // Checks external storage, not the temporary folder, for the deleted file.
        assertFalse(File(Environment.getExternalStorageDirectory(), "row.pdf").exists())
    }

    @Test
    fun multiSelectionDeleteDisablesThePinnedShortcut() {
        listOf("old.pdf", "notes.txt").forEach { folder.newFile(it).writeText("document") }
        val launcher = Launcher()
        val home = launcher.show(folder.root.path, null)
        row(home.window.decorView, "old.pdf").findViewById<View>(R.id.bgFile)!!.performLongClick()
        // The long press starts the selection screen; its intent is captured, and the activity is
        // built and brought to resumed by hand.
        val intent = shadowOf(home).nextStartedActivity
        val activity = Robolectric.buildActivity(MultiSelectionActivity::class.java, intent).setup().get()
        Launcher.settle(6)
        val texts = launcher.texts(activity.window.decorView)
        // The list must have loaded, with notes.txt shown and no Loading text, before a shortcut
        // is made or delete is tapped.
        assertTrue(texts.toString(), "notes.txt" in texts && "Loading" !in texts)
        // single throws unless exactly one listed file is named old.pdf; the shortcut gives the
        // delete something to disable.
        createFileShortcut(activity, activity.selectionViewModel.filesList.single { it.fileName == "old.pdf" }, "")
        activity.binding.btnDelete.performClick()
        Launcher.settle(6)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDelete)!!.performClick()
        Launcher.settle(6)
        // Only old.pdf, the long-pressed file, is deleted; notes.txt stays.
        assertEquals(listOf(false, true), listOf("old.pdf", "notes.txt").map { File(Environment.getExternalStorageDirectory(), it).exists() })
        // The host's shortcut manager moves a disabled pinned shortcut aside.
        val disabled = ShadowShortcutManager::class.java.getDeclaredField("disabledPinnedShortcuts").apply { isAccessible = true }
        assertEquals(1, (disabled.get(null) as Map<*, *>).size)
    }
}
