/*
 * Robolectric tests for the actions on a listed file: details, favourite, share, multi-selection
 * share, rename from the home list and from search, and a pinned shortcut followed through rename
 * and delete. Helpers find a row by its shown name, open its row menu and tap an entry by its
 * exact text, and rename through the sheet. Each test starts the app over the temporary folder and
 * checks results under external storage. Share tests first clear FileProvider's static root cache
 * and read each shared content Uri back through the content resolver as UTF-8 text.
 */
package com.syneza.pdf.reader.lite

import all.documentreader.office.viewer.pdf.filereader.R
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutManager
import android.net.Uri
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.syneza.pdf.reader.lite.presentation.ui.activities.search.SearchActivity
import com.syneza.pdf.reader.lite.presentation.ui.activities.selection.MultiSelectionActivity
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowShortcutManager
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CompletingMediaScanner::class])
class FileActionsTest {
    @get:Rule
    val folder = TemporaryFolder()
    /**
     * A new Launcher per test, since JUnit makes a new instance for each test method.
     */
    private val launcher = Launcher()
    /**
     * A getter, so each use reads the current external storage directory rather than one fixed at
     * construction.
     */
    private val storage get() = Environment.getExternalStorageDirectory()

    /** The list row shown under name, in the screen under root. */
    private fun row(root: View, name: String): View {
        // Depth-first in child order, this returns the first shown TextView whose text equals
        // name; hidden views do not match.
        fun find(v: View): View? = if (v is TextView && v.isShown && v.text == name) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Climbs from that TextView to the first ancestor that holds an ivMore button; if there is
        // no match or no such ancestor, first throws NoSuchElementException.
        return generateSequence(find(root)) { it.parent as? View }.first { it.findViewById<View>(R.id.ivMore) != null }
    }

    /** Taps the entry of the row menu of the list row shown under name. */
    private fun menu(root: View, name: String, entry: String) {
        // The row's more button drops a tap within a second of the app's last one.
        Thread.sleep(1000)
        row(root, name).findViewById<View>(R.id.ivMore)!!.performClick()
        Launcher.settle(6)
        // The chosen entry is the first menu row whose texts include entry as an exact element, so
        // a row reading "Delete file" would not match "Delete"; if nothing matches, first throws.
        val menus = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvMenus)!!
        (0 until menus.childCount).map(menus::getChildAt).first { entry in launcher.texts(it) }.performClick()
        Launcher.settle(6)
    }

    /** The file behind the content Uri the share intent carries, read back through the app's FileProvider. */
    private fun read(uri: Uri) = ApplicationProvider.getApplicationContext<Context>().contentResolver.openInputStream(uri)!!.use { it.readBytes().toString(Charsets.UTF_8) }

    /** FileProvider keeps each authority's roots in a static cache; each test has its own storage folder. */
    private fun freshFileProvider() = (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

    /** Renames the row's file to newName through its row menu and the rename sheet. */
    private fun rename(root: View, name: String, newName: String) {
        // newName has no extension; the assertions show the file keeps its own, so "memo" on
        // notes.txt gives memo.txt.
        menu(root, name, "Rename")
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.renameEditText)!!.setText(newName)
        sheet.findViewById<View>(R.id.btnRename)!!.performClick()
        Launcher.settle(10)
    }

    @Test
    fun detailsShowTheFilesNamePathAndSize() {
        // 1190 bytes reads as 1.2 KB whether divided by 1000 or by 1024, since 1.19 and about 1.16
        // both round to 1.2.
        folder.newFile("report.pdf").writeBytes(ByteArray(1190))
        val home = launcher.show(folder.root.path, null)
        menu(home.window.decorView, "report.pdf", "Details")

        val texts = launcher.texts(ShadowDialog.getLatestDialog().window!!.decorView)
        // The path shown is the file's external storage path, not the temporary folder's.
        assertTrue(texts.toString(), texts.containsAll(listOf("report.pdf", File(storage, "report.pdf").path, "1.2 KB")))
    }

    @Test
    fun aFavouriteMarkedInTheRowMenuShowsOnTheRowsStar() {
        folder.newFile("report.pdf").writeText("report")
        val home = launcher.show(folder.root.path, null)
        Thread.sleep(1000)
        row(home.window.decorView, "report.pdf").findViewById<View>(R.id.ivMore)!!.performClick()
        Launcher.settle(6)
        // The sheet's buttons drop a tap within a second of the last one.
        Thread.sleep(1000)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ivFavUnFav)!!.performClick()
        Launcher.settle(6)
        Thread.sleep(1000)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.closeSheet)!!.performClick()
        Launcher.settle(6)

        val star = row(home.window.decorView, "report.pdf").findViewById<ImageView>(R.id.ivFavUnFav)!!
        // createdFromResId tells which drawable resource the star was set from.
        assertEquals(R.drawable.ic_fav, shadowOf(star.drawable).createdFromResId)
    }

    @Test
    fun shareFromARowSendsTheFileThroughTheAppsFileProvider() {
        freshFileProvider()
        folder.newFile("report.pdf").writeText("report body")
        val home = launcher.show(folder.root.path, null)
        menu(home.window.decorView, "report.pdf", "Share")

        // The started activity's intent carries the actual send intent in EXTRA_INTENT, so the
        // send is read from inside it.
        val send = shadowOf(home).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // Reading the Uri's content back proves the provider resolves it to this test's file.
        assertEquals("report body", read(send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!))
    }

    @Test
    fun multiSelectionSharesTheSelectedFiles() {
        freshFileProvider()
        listOf("report.pdf", "notes.txt").forEach { folder.newFile(it).writeText("body of $it") }
        val home = launcher.show(folder.root.path, null)
        row(home.window.decorView, "report.pdf").findViewById<View>(R.id.bgFile)!!.performLongClick()
        val activity = Robolectric.buildActivity(MultiSelectionActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        Launcher.settle(6)
        // After this tap, the share must carry both files: the long-pressed report.pdf and
        // notes.txt.
        activity.binding.checkBox.performClick()
        activity.binding.btnShare.performClick()

        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.action)
        val bodies = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.map(::read)
        // Compared as sets, since the test does not fix the order of the streams.
        assertEquals(setOf("body of report.pdf", "body of notes.txt"), bodies.toSet())
    }

    @Test
    fun renameOntoAnExistingNameRenamesNothing() {
        folder.newFile("report.pdf").writeBytes(ByteArray(1190))
        // The distinct sizes, 1190 and 825, show whether either file was overwritten or renamed
        // onto the other.
        folder.newFile("invoice.pdf").writeBytes(ByteArray(825))
        val home = launcher.show(folder.root.path, null)
        // Renaming invoice.pdf to report would collide with the existing report.pdf.
        rename(home.window.decorView, "invoice.pdf", "report")

        assertEquals(listOf(1190L, 825L), listOf("report.pdf", "invoice.pdf").map { File(storage, it).length() })
        // The rename sheet stays open after the refused rename.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun renameFromTheSearchResultsRenamesTheFile() {
        folder.newFile("notes.txt").writeText("document")
        val home = launcher.show(folder.root.path, null)
        home.findViewById<View>(R.id.search)!!.performClick()
        val search = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        Launcher.settle(6)
        // The search text must match before notes.txt has a result row to rename.
        search.findViewById<EditText>(R.id.etSearch)!!.setText("notes")
        Launcher.settle(6)
        rename(search.window.decorView, "notes.txt", "memo")

        assertEquals(listOf(false, true), listOf("notes.txt", "memo.txt").map { File(storage, it).exists() })
        assertEquals("File renamed", (ShadowToast.getLatestToast().view as TextView).text)
        // Searching for the new name must show the renamed file in the results.
        search.findViewById<EditText>(R.id.etSearch)!!.setText("memo")
        Launcher.settle(6)
        assertTrue(launcher.texts(search.window.decorView).toString(), "memo.txt" in launcher.texts(search.window.decorView))
    }

    @Test
    fun storageWatchingResumesAfterARenameFromTheHomeList() {
        folder.newFile("report.pdf").writeText("document")
        val home = launcher.show(folder.root.path, null)
        rename(home.window.decorView, "report.pdf", "renamed")

        // The new file is written straight to storage, outside the app, so only the storage
        // watcher can list it.
        File(storage, "added.pdf").writeText("document")
        Launcher.settle(40) { "added.pdf" in launcher.texts(home.window.decorView) }
        val texts = launcher.texts(home.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("renamed.pdf", "added.pdf")))
    }

    @Test
    fun aPinnedShortcutFollowsItsFileThroughRenameAndDelete() {
        folder.newFile("notes.txt").writeText("Dear reader")
        val home = launcher.show(folder.root.path, null)
        menu(home.window.decorView, "notes.txt", "Shortcut")
        rename(home.window.decorView, "notes.txt", "memo")
        val shortcuts = home.getSystemService(ShortcutManager::class.java)!!
        // Starts the app from the shortcut's own intent with no folder; single throws unless
        // exactly one shortcut is pinned.
        val reader = launcher.show(null, null, start = shortcuts.pinnedShortcuts.single().intent)
        // The reader shows the file's text only when the shortcut holds the file's new path.
        assertTrue(launcher.texts(reader.window.decorView).toString(), "Dear reader" in launcher.texts(reader.window.decorView))

        // Deleting the renamed file through the row menu must disable its pinned shortcut.
        menu(home.window.decorView, "memo.txt", "Delete")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDelete)!!.performClick()
        Launcher.settle(6)
        assertFalse(File(storage, "memo.txt").exists())
        // The host's shortcut manager moves a disabled pinned shortcut aside.
        val disabled = ShadowShortcutManager::class.java.getDeclaredField("disabledPinnedShortcuts").apply { isAccessible = true }
        // Exactly one disabled entry: the shortcut made for notes.txt.
        assertEquals(1, (disabled.get(null) as Map<*, *>).size)
    }
}
