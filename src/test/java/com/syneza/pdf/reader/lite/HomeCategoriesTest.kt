/*
 * Robolectric tests for the home menu's list filters (All files, Favourite and Recent) and for its
 * Settings and Rate us rows. Rows are starred or opened through the All tab, and tabs are the view
 * pager's fragments, looked up by the tag "f" plus their position. Each tap first waits out the
 * app's one-second tap throttle.
 */
package com.syneza.pdf.reader.lite

import all.documentreader.office.viewer.pdf.filereader.R
import android.app.Activity
import android.app.Application
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.syneza.pdf.reader.lite.presentation.ui.activities.setting.SettingActivity
import com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.rating.RatingBarBottomSheet
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomeCategoriesTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val launcher = Launcher()

    /**
     * Matches any TextView with exactly that text, shown or hidden; the first one in depth-first
     * child order wins.
     */
    private fun find(root: View, text: String): View? = if (root is TextView && root.text == text) root
        else (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }

    /** The files the tab at position lists. */
    private fun tab(activity: Activity, position: Int): View =
        (activity as FragmentActivity).supportFragmentManager.findFragmentByTag("f$position")!!.requireView()

    /** Taps view of the All tab's row for name after the tap throttle's window. */
    private fun tapRow(activity: Activity, name: String, view: Int) {
        Thread.sleep(1000)
        // Climbs from the name's TextView to the first ancestor that holds the view id, then taps
        // that view; if there is no match, NoSuchElementException is thrown.
        generateSequence(find(tab(activity, 0), name)) { it.parent as? View }.first { it.findViewById<View>(view) != null }
            .findViewById<View>(view)!!.performClick()
        Launcher.settle(6)
    }

    /** Chooses the home menu's row titled title and returns the menu. */
    private fun choose(activity: Activity, title: String): View {
        Thread.sleep(1000)
        activity.findViewById<View>(R.id.menu)!!.performClick()
        // The home menu is a popup window, taken from the application shadow's latest popup rather
        // than from the activity's views.
        val menu = shadowOf(ApplicationProvider.getApplicationContext<Application>()).latestPopupWindow.contentView
        find(menu, title)!!.performClick()
        Launcher.settle(10)
        // The menu is returned so the caller can read which row it shows as checked.
        return menu
    }

    @Test
    fun favouritesListTheStarredFilesRecentTheOpenedOneUntilItIsRemovedFromRecent() {
        listOf("a.pdf", "b.txt", "c.pdf").forEach { folder.newFile(it).writeText("document $it") }
        val activity = launcher.show(folder.root.path, null)
        // Stars a.pdf and b.txt and opens c.pdf, so Favourite should hold two files and Recent
        // one.
        tapRow(activity, "a.pdf", R.id.ivFavUnFav)
        tapRow(activity, "b.txt", R.id.ivFavUnFav)
        tapRow(activity, "c.pdf", R.id.bgFile)
        val names = listOf("a.pdf", "b.txt", "c.pdf")
        fun listed(position: Int) = launcher.texts(tab(activity, position)).filter { it in names }

        choose(activity, "Favourite")
        // Sorted, since the list's order is not fixed; tab 1 shows only PDFs, which leaves a.pdf
        // of the two favourites.
        assertEquals(listOf("a.pdf", "b.txt"), listed(0).sorted())
        assertEquals(listOf("a.pdf"), listed(1))
        choose(activity, "Recent")
        assertEquals(listOf("c.pdf"), listed(0))

        // The Recent list's row menu: its first entry, confirmed, takes the file off the list only.
        tapRow(activity, "c.pdf", R.id.ivMore)
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvMenus)!!.getChildAt(0).performClick()
        Launcher.settle(6)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDelete)!!.performClick()
        Launcher.settle(10)
        assertEquals(emptyList<String>(), listed(0))
        assertTrue(File(Environment.getExternalStorageDirectory(), "c.pdf").exists())
        val menu = choose(activity, "All files")
        // Back on All files, all three names are listed again.
        assertEquals(names, listed(0).sorted())
        // The menu opened over the Recent list checks that row alone.
        val checked = listOf("All files", "Recent", "Favourite").filter { (find(menu, it)!!.parent as ViewGroup).getChildAt(0).visibility == View.VISIBLE }
        // A row counts as checked when the first child of its title's parent is visible.
        assertEquals(listOf("Recent"), checked)
    }

    @Test
    fun theHomeMenuStillOpensSettingsAndRateUs() {
        val activity = launcher.show(folder.root.path, null) as FragmentActivity
        choose(activity, "Rate us")
        // The rating sheet is found by its class's simple name, used as the fragment tag.
        assertTrue(activity.supportFragmentManager.findFragmentByTag(RatingBarBottomSheet::class.java.simpleName) != null)
        choose(activity, "Settings")
        // Settings starts SettingActivity, checked through the started intent's component class
        // name.
        assertEquals(SettingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
