/*
 * Robolectric tests for the home toolbar: its file count per tab, sorting from the sort sheet, the
 * stack view's card position and hidden sort button, the stored view choice on the next start, and
 * the arc strip's centred file. The toolbar helper reads the toolbar's visible, non-blank texts,
 * groups them into lines by their top edge and joins each line left to right, so expected values
 * read as the user sees them.
 */
package com.syneza.pdf.reader.lite

import all.documentreader.office.viewer.pdf.filereader.R
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.syneza.pdf.reader.lite.domain.models.FilesModel
import com.syneza.pdf.reader.lite.presentation.ui.activities.main.MainActivity
import com.syneza.pdf.reader.lite.utils.custom_views.arcLayout.SmoothCenterSnapHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(RobolectricTestRunner::class)
class HomeToolbarTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val launcher = Launcher()

    /** Starts the app over the named documents, each of size (its place + 1) * 100 bytes. */
    private fun start(vararg names: String): MainActivity {
        // Sizes grow with order: the third name gets 300 bytes, so sorting by size follows the
        // order in which names were given.
        names.forEachIndexed { i, name -> folder.newFile(name).writeText("x".repeat((i + 1) * 100)) }
        return launcher.show(folder.root.path, null) as MainActivity
    }

    /** The toolbar's lines as they read: "N Files" in the list; "place / N" in the stack and arc. */
    private fun toolbar(activity: MainActivity) = with(activity.binding.toolbarFiles.root) {
        (0 until childCount).map(::getChildAt).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotBlank() }
            .groupBy { it.top }.toSortedMap().values.map { line -> line.sortedBy { it.left }.joinToString(" ") { it.text } }
    }

    /**
     * The view shown in a tab is the child fragment in its fragmentContainer.
     */
    private fun tabView(activity: MainActivity, position: Int): Fragment =
        activity.supportFragmentManager.findFragmentByTag("f$position")!!.childFragmentManager.findFragmentById(R.id.fragmentContainer)!!

    /** The files the tab's strip or list holds, in their order. */
    private fun names(list: RecyclerView) = (list.adapter as ListAdapter<*, *>).currentList.map { (it as FilesModel).fileName }

    private fun chooseView(activity: MainActivity, choice: Int) {
        Thread.sleep(1000)
        activity.findViewById<View>(R.id.toggleView)!!.performClick()
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(choice, 0)
        Launcher.settle(20)
    }

    private fun selectTab(activity: MainActivity, position: Int) {
        activity.findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(position)!!.select()
        Launcher.settle()
    }

    @Test
    fun theFilesToolbarCountsTheSelectedTabsFiles() {
        val activity = start("report.pdf", "invoice.pdf", "secret.pdf", "letter.docx", "notes.txt")
        // The All tab counts all five files; the PDF tab counts its three.
        assertEquals(listOf("5 Files"), toolbar(activity))

        selectTab(activity, 1)
        assertEquals(listOf("3 Files"), toolbar(activity))
        selectTab(activity, 0)
        assertEquals(listOf("5 Files"), toolbar(activity))
    }

    @Test
    fun aSortAppliedFromTheSheetOrdersTheHomeList() {
        val activity = start("b.pdf", "c.pdf", "a.pdf")
        val list = tabView(activity, 0).requireView().findViewById<RecyclerView>(R.id.recyclerView)!!

        // Starts from filterByDate as the stored sort; each round waits until the sheet shows the
        // previous round's choice as selected.
        var stored = R.id.filterByDate
        // By name the order is a, b, c; by size it is b (100 bytes), c (200), a (300), both
        // ascending.
        listOf(R.id.filterBYName to listOf("a.pdf", "b.pdf", "c.pdf"), R.id.filterBYSize to listOf("b.pdf", "c.pdf", "a.pdf"))
            .forEach { (type, order) ->
                Thread.sleep(1000)
                activity.binding.toolbarFiles.ivSort.performClick()
                Launcher.settle()
                val sheet = activity.supportFragmentManager.findFragmentByTag("SortingBottomSheetFragment")!!.requireView()
                // The sheet shows the stored sort once it has read it, as a user sees it before choosing.
                Launcher.settle(40) { sheet.findViewById<View>(stored)!!.isSelected }
                stored = type
                // Chooses the sort type and ascending order, then applies them.
                listOf(type, R.id.filterByAsc, R.id.btnSortApply).forEach { sheet.findViewById<View>(it)!!.performClick() }
                Launcher.settle(40) { names(list) == order }
                assertEquals(order, names(list))
            }
    }

    @Test
    fun theStackShowsTheFrontCardsPlaceAndTheListItsCountWithTheSortButton() {
        val activity = start("report.pdf", "invoice.pdf", "secret.pdf", "letter.docx")

        chooseView(activity, 1)
        // The stack's toolbar shows the front card's place out of four and hides the sort button.
        assertEquals(listOf("1 / 4"), toolbar(activity))
        assertEquals(false, activity.binding.toolbarFiles.ivSort.isShown)
        // Position 2 is zero-based, so the toolbar reads 3 / 4.
        tabView(activity, 0).requireView().findViewById<RecyclerView>(R.id.rvStack)!!.smoothScrollToPosition(2)
        Launcher.settle()
        assertEquals(listOf("3 / 4"), toolbar(activity))

        // No Excel files hide the toolbar; the PDF tab shows it again, at its own front card
        selectTab(activity, 3)
        assertEquals(emptyList<String>(), toolbar(activity))
        selectTab(activity, 1)
        // The PDF tab holds three of the four files and starts at its first card.
        assertEquals(listOf("1 / 3"), toolbar(activity))

        chooseView(activity, 0)
        // Back in list view, the selected PDF tab reads 3 Files and the sort button shows again.
        assertEquals(listOf("3 Files"), toolbar(activity))
        assertEquals(true, activity.binding.toolbarFiles.ivSort.isShown)
    }

    @Test
    fun theNextStartKeepsTheChosenStackWithoutSwipingBetweenTabs() {
        chooseView(start("report.pdf", "letter.docx"), 1)
        // A second show over the same folder stands for the next start, which must open in the
        // stack view.
        val activity = launcher.show(folder.root.path, null) as MainActivity

        assertNotNull(tabView(activity, 0).view?.findViewById<View>(R.id.rvStack))
        // Swiping between tabs is turned off while the stack is shown.
        assertEquals(false, activity.binding.viewPager2.isUserInputEnabled)
    }

    @Test
    fun aSwipeThatCentresAFileOnTheArcStripChoosesIt() {
        val activity = start("a.pdf", "b.pdf", "c.pdf", "d.pdf", "e.pdf", "f.pdf", "g.pdf", "h.pdf", "i.pdf")
        chooseView(activity, 2)
        val view = tabView(activity, 0).requireView()
        val strip = view.findViewById<RecyclerView>(R.id.rvFiles)!!
        val label = view.findViewById<TextView>(R.id.tvFileName)!!

        strip.smoothScrollToPosition(8)
        Launcher.settle()
        // The test checks whichever file the snap helper finds centred after the scroll, not
        // position 8 itself; the label must name that file, and the toolbar must read its
        // one-based place out of nine.
        val centred = strip.getChildAdapterPosition(SmoothCenterSnapHelper().findSnapView(strip.layoutManager!!)!!)
        assertEquals(names(strip)[centred], label.text.toString())
        assertEquals(listOf("${centred + 1} / 9"), toolbar(activity))
    }
}
