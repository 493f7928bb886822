/*
 * Runs one of several unrelated callbacks chosen by the integer kind, casting the captured values
 * first and second and the call argument p1 to whatever type that branch needs. The database
 * branches either run raw SQL or compile and bind a statement for a block. The UI branches delete
 * files and clear pinned shortcuts, toggle list and empty views, filter search results, log
 * analytics events, post a menu helper, or restore a bottom sheet flag. Each branch returns Unit
 * except kind 1, which returns the block's result, and the fallback, which returns a Boolean and
 * mutates a shared BooleanRef.
 */
package app.actions

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteProgram

import all.documentreader.office.viewer.pdf.filereader.R

import com.syneza.base.extension.isActivityAlive
import com.syneza.pdf.reader.lite.databinding.ActivityMainBinding
import com.syneza.pdf.reader.lite.databinding.ActivitySearchBinding
import com.syneza.pdf.reader.lite.databinding.FragmentListingViewBinding
import com.syneza.pdf.reader.lite.domain.models.FilesModel
import com.syneza.pdf.reader.lite.presentation.ui.activities.main.MainActivity
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.otherReader.DocViewerBaseActivity
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.otherReader.HtmlViewerActivity
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.pdfReader.PdfReaderActivity
import com.syneza.pdf.reader.lite.presentation.ui.activities.search.SearchActivity
import com.syneza.pdf.reader.lite.presentation.ui.activities.selection.MultiSelectionActivity
import com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.rating.RatingBarBottomSheet
import com.syneza.pdf.reader.lite.utils.commonUtils.Utils
import com.syneza.pdf.reader.lite.utils.commonUtils.isFileShortcutPinned
import com.syneza.pdf.reader.lite.utils.commonUtils.removeFileShortcut
import com.syneza.pdf.reader.lite.utils.extensions.logError
import com.syneza.pdf.reader.lite.utils.extensions.runOnMainThreadSafely
import com.syneza.pdf.reader.lite.utils.extensions.showYellowToast
import com.syneza.pdf.reader.lite.utils.firebaseEvents.FirebaseEventsKey

import app.listeners.MainActivityObserver
import menu.MarginMenuHelper

import kotlin.jvm.internal.Ref

/**
 * Several small callbacks sharing one class; [kind] selects which one runs.
 */
class ActionDispatcher(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : (Any?) -> Any? {

    /**
     * If the kind does not match the argument types, the first cast throws ClassCastException,
     * because no branch checks types before casting.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val sql = first as String
                @Suppress("UNCHECKED_CAST")
                val args = second as Array<Any?>
                // The database comes from the call argument, not the constructor, so one instance
                // can be reused against whatever database it is invoked with.
                val db = p1 as SupportSQLiteDatabase
                // The args are bound in order to the SQL's placeholders and the statement is
                // executed without returning rows.
                db.execSQL(sql, args)
                return Unit
            }
            1 -> {
                val data = first as RoomSQLiteQuery
                @Suppress("UNCHECKED_CAST")
                val block = second as (SupportSQLiteProgram) -> Any?
                val db = p1 as SupportSQLiteDatabase
                // The statement is compiled from the query's SQL text, so binding has to come
                // after compilation and before the block runs.
                val statement = db.compileStatement(data.sql)
                // Each argument is bound by its type (long, double, string, blob or null).
                data.bindTo(statement)
                // The block receives a bound, ready-to-run program, and whatever it returns
                // becomes the result of this invoke.
                return block(statement)
            }
            4 -> {
                val mainActivity = first as MainActivity
                val binding = second as ActivityMainBinding
                // The top offset is read twice, once for this log and once for the helper, so both
                // values come from the same moment.
                logError("MarginMenu ${mainActivity.getTopOffset()}")
                // Builds a MarginMenuHelper from the toolbar menu, the selected menu state and an
                // observer of kind 7, with a last flag that is true only when viewTypeIndex is 2.
                // Its run method is then handed over to execute on the main thread.
                mainActivity.runOnMainThreadSafely(
                    MarginMenuHelper(
                        mainActivity.getTopOffset(),
                        binding.toolbarMain.menu,
                        mainActivity,
                        mainActivity.viewModel.selectedMenu,
                        MainActivityObserver(mainActivity, 7),
                        mainActivity.viewTypeIndex == 2
                    )::run
                )
                return Unit
            }
            5 -> {
                val ctx = first as MainActivity
                val model = second as FilesModel
                // A pinned shortcut for the file is removed before the record is deleted; an
                // unpinned file goes straight to deletion.
                if (ctx.isFileShortcutPinned(model)) {
                    ctx.removeFileShortcut(model)
                }
                val vm = ctx.deviceFilesViewModel
                vm.deleteFile(model)
                // File observation is turned back on right after deleteFile, and the success toast
                // then shows without waiting on any result.
                vm.enableFileObservation()
                ctx.showYellowToast(R.string.file_deleted_successfully)
                return Unit
            }
            6 -> {
                val filtered = first as List<*>
                val frag = second as FragmentListingViewBinding
                val ctx = p1 as Activity
                // Nothing happens when the activity is no longer alive, so the views of a finished
                // screen are not touched.
                if (ctx.isActivityAlive()) {
                    Utils.logMessage("ListingViewFragment toggleViewsVisibility: filteredList:${filtered.size}")
                    // The two visibilities are always opposite. An empty list shows emptyView and
                    // hides recyclerView, while a list of size 3 does the reverse.
                    frag.emptyView.root.visibility = if (filtered.isEmpty()) View.VISIBLE else View.GONE
                    frag.recyclerView.visibility = if (filtered.isNotEmpty()) View.VISIBLE else View.GONE
                }
                return Unit
            }
            7 -> {
                val activity = first as DocViewerBaseActivity
                val model = second as FilesModel
                // p1 carries whether the deletion succeeded; false only shows the failure toast
                // and leaves the screen open.
                val success = p1 as Boolean
                if (success) {
                    if (activity.isFileShortcutPinned(model)) {
                        activity.removeFileShortcut(model)
                    }
                    activity.deviceFilesViewModel.deleteFile(model)
                    activity.deviceFilesViewModel.enableFileObservation()
                    // Unlike kinds 8 and 9, this branch calls dispose before finish, and the toast
                    // is shown after finish has been requested.
                    activity.dispose()
                    activity.finish()
                    activity.showYellowToast(R.string.file_deleted_successfully)
                } else {
                    activity.showYellowToast(R.string.file_deletion_failed)
                }
                return Unit
            }
            8 -> {
                val activity = first as HtmlViewerActivity
                val model = second as FilesModel
                val success = p1 as Boolean
                // This follows the same success path as kind 7 without dispose: remove the
                // shortcut, delete, re-enable observation, finish, then toast.
                if (success) {
                    if (activity.isFileShortcutPinned(model)) {
                        activity.removeFileShortcut(model)
                    }
                    val vm = activity.deviceFilesViewModel
                    vm.deleteFile(model)
                    vm.enableFileObservation()
                    activity.finish()
                    activity.showYellowToast(R.string.file_deleted_successfully)
                } else {
                    activity.showYellowToast(R.string.file_deletion_failed)
                }
                return Unit
            }
            9 -> {
                val activity = first as PdfReaderActivity
                val model = second as FilesModel
                val success = p1 as Boolean
                // This mirrors kind 8 for the PDF reader. On true the file is deleted and the
                // screen finished; on false only the failure toast appears.
                if (success) {
                    if (activity.isFileShortcutPinned(model)) {
                        activity.removeFileShortcut(model)
                    }
                    val vm = activity.deviceFilesViewModel
                    vm.deleteFile(model)
                    vm.enableFileObservation()
                    activity.finish()
                    activity.showYellowToast(R.string.file_deleted_successfully)
                } else {
                    activity.showYellowToast(R.string.file_deletion_failed)
                }
                return Unit
            }
            10 -> {
                val binding = first as ActivitySearchBinding
                val activity = second as SearchActivity
                val query = p1 as CharSequence?
                binding.searchFile.ivClear.visibility = if (query.isNullOrEmpty()) View.GONE else View.VISIBLE
                // A null query is filtered as an empty string, so it behaves the same as an empty
                // query.
                activity.deviceFilesViewModel.filter(query ?: "")
                return Unit
            }
            11 -> {
                val action = first as String
                val tab = second as String
                val ctx = p1 as Activity
                // Picks an event name and description from action and tab; for example, ADD_FAV
                // with WORD gives search_word_fav_press. An unknown tab falls back to the pdf
                // event under MORE, ADD_FAV and PRESS, but to the others event under REMOVE_FAV,
                // where PDF is matched explicitly. An unknown action gives search_pdf_item_press.
                val (eventName, description) = when (action) {
                    "MORE" -> when (tab) {
                        "PPT" -> Pair("search_ppt_menu_press", "The event is triggered when the user presses the menu button for a PowerPoint file in the search results.")
                        "TEXT" -> Pair("search_text_menu_press", "The event is triggered when the user presses the menu button for a Text file in the search results.")
                        "WORD" -> Pair("search_word_menu_press", "The event is triggered when the user presses the menu button for a Word file in the search results.")
                        "EXCEL" -> Pair("search_excel_menu_press", "The event is triggered when the user presses the menu button for an Excel file in the search results.")
                        "OTHER" -> Pair("search_others_menu_press", "The event is triggered when the user presses the menu button for a file of another format in the search results.")
                        else -> Pair("search_pdf_menu_press", "The event is triggered when the user presses the menu button for a PDF file in the search results.")
                    }
                    "ADD_FAV" -> when (tab) {
                        "PPT" -> Pair("search_ppt_fav_press", "The event is triggered when the user marks a PowerPoint file as a favorite from the search results.")
                        "TEXT" -> Pair("search_text_fav_press", "The event is triggered when the user marks a Text file as a favorite from the search results.")
                        "WORD" -> Pair("search_word_fav_press", "The event is triggered when the user marks a Word file as a favorite from the search results.")
                        "EXCEL" -> Pair("search_excel_fav_press", "The event is triggered when the user marks an Excel file as a favorite from the search results.")
                        "OTHER" -> Pair("search_others_fav_press", "The event is triggered when the user marks a file of another format as a favorite from the search results.")
                        else -> Pair("search_pdf_fav_press", "The event is triggered when the user marks a PDF file as a favorite from the search results.")
                    }
                    "REMOVE_FAV" -> when (tab) {
                        "PDF" -> Pair("search_pdf_remove_fav_press", "The event is triggered when the user remove a PDF file from favorite from the search results.")
                        "PPT" -> Pair("search_ppt_remove_fav_press", "The event is triggered when the user remove a PPT file from favorite from the search results.")
                        "TEXT" -> Pair("search_text_remove_fav_press", "The event is triggered when the user remove a TEXT file from favorite from the search results.")
                        "WORD" -> Pair("search_word_remove_fav_press", "The event is triggered when the user remove a Word file from favorite from the search results.")
                        "EXCEL" -> Pair("search_excel_remove_fav_press", "The event is triggered when the user remove a Excel file from favorite from the search results.")
                        "OTHER" -> Pair("search_others_remove_fav_press", "The event is triggered when the user remove a OTHER file from favorite from the search results.")
                        else -> Pair("search_others_remove_fav_press", "The event is triggered when the user remove a OTHER file from favorite from the search results.")
                    }
                    "PRESS" -> when (tab) {
                        "PPT" -> Pair("search_ppt_item_press", "The event is triggered when the user selects a PowerPoint file from the search results.")
                        "TEXT" -> Pair("search_text_item_press", "The event is triggered when the user selects a Text file from the search results.")
                        "WORD" -> Pair("search_word_item_press", "The event is triggered when the user selects a Word file from the search results.")
                        "EXCEL" -> Pair("search_excel_item_press", "The event is triggered when the user selects an Excel file from the search results.")
                        "OTHER" -> Pair("search_others_item_press", "The event is triggered when the user selects a file of another format from the search results.")
                        else -> Pair("search_pdf_item_press", "The event is triggered when the user selects a PDF file from the search results.")
                    }
                    else -> Pair("search_pdf_item_press", "The event is triggered when the user selects a PDF file from the search results.")
                }
                // The activity taken from p1 is passed along with the chosen name and description.
                FirebaseEventsKey.logFirebase(ctx, eventName, description)
                return Unit
            }
            12 -> {
                val ctx = first as MultiSelectionActivity
                val model = second as FilesModel
                // Only the pinned shortcut is cleared here; this branch does no deletion and shows
                // no toast.
                if (ctx.isFileShortcutPinned(model)) {
                    ctx.removeFileShortcut(model)
                }
                return Unit
            }
            13 -> {
                val bundle = first as Bundle?
                val sheet = second as RatingBarBottomSheet
                // A null bundle leaves isExit as it was, while a bundle without the key sets it to
                // false, since Bundle.getBoolean defaults to false.
                bundle?.let {
                    sheet.isExit = it.getBoolean("isExit")
                }
                return Unit
            }
            else -> {
                // Any kind outside 0 to 13 (2 and 3 are filetasks.FilesListTask) ends up here, so first must be a BooleanRef.
                val flag = first as Ref.BooleanRef
                val expected = second
                val actual = p1
                // Acts as a one-shot gate. Only the first call whose argument equals expected
                // returns false and sets the flag; afterwards, and for any unequal argument, it
                // returns true. For example, with expected 5, a call with 7 gives true and leaves
                // the flag clear, 5 gives false and sets it, and 5 again gives true.
                if (flag.element || actual != expected) {
                    return true
                }
                flag.element = true
                return false
            }
        }
    }
}
