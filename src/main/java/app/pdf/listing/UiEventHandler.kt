/*
 * Routes a two-argument UI callback to one of several screens, chosen by the integer kind given at
 * construction. Each branch casts target to that screen's class and casts p1 and p2 to the
 * argument types that screen sends, so a kind that does not match the target or the arguments
 * throws ClassCastException. Listing and search clicks log analytics, update the files view model,
 * and open viewers, sheets or the share flow. Reader branches jump to a page, the selection branch
 * toggles one row, the settings branch launches a viewer by MIME type, and the fallback forwards a
 * menu pick and closes its sheet.
 */
package app.pdf.listing

import all.documentreader.office.viewer.pdf.filereader.R
import android.content.Intent
import android.os.Parcelable
import androidx.core.view.isInvisible
import app.actions.ActionDispatcher
import com.syneza.pdf.reader.lite.domain.models.FilesModel
import com.syneza.pdf.reader.lite.domain.models.Menus
import com.syneza.pdf.reader.lite.domain.models.PdfPages
import com.syneza.pdf.reader.lite.enums.FileCategory
import com.syneza.pdf.reader.lite.enums.ListingClickType
import com.syneza.pdf.reader.lite.presentation.ui.activities.main.home.listView.ProcessNextMenuListener
import com.syneza.pdf.reader.lite.presentation.ui.activities.main.home.listView.ListingViewFragment
import com.syneza.pdf.reader.lite.presentation.ui.activities.main.home.listView.selectionEventPrefix
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.otherReader.DocViewerBaseActivity
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.otherReader.HtmlViewerActivity
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.pdfReader.PdfReaderActivity
import com.syneza.pdf.reader.lite.presentation.ui.activities.search.SearchListFragment
import com.syneza.pdf.reader.lite.presentation.ui.activities.search.SearchMenuClickHandler
import com.syneza.pdf.reader.lite.presentation.ui.activities.selection.MultiSelectionActivity
import com.syneza.pdf.reader.lite.presentation.ui.activities.setting.SettingActivity
import com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.MenuBottomSheetFragment
import com.syneza.pdf.reader.lite.utils.extensions.logError
import com.syneza.pdf.reader.lite.utils.extensions.navigateToViewer
import com.syneza.pdf.reader.lite.utils.extensions.runOnMainThreadSafely
import com.syneza.pdf.reader.lite.utils.extensions.shareFile
import com.syneza.pdf.reader.lite.utils.extensions.showBookmarkRemovedToast
import com.syneza.pdf.reader.lite.utils.extensions.showMenuSheet
import com.syneza.pdf.reader.lite.utils.extensions.showRenameSheet
import com.syneza.pdf.reader.lite.utils.extensions.showYellowToastForFragment
import com.syneza.pdf.reader.lite.utils.extensions.runOnAppCompatActivity
import com.syneza.pdf.reader.lite.utils.firebaseEvents.FirebaseEventsKey

/**
 * Implements the Kotlin function type (Any?, Any?) -> Any?, so an instance can be handed to any
 * code that expects a two-argument callback. The target and the kind must be paired correctly by
 * whoever builds it, because only kind decides which cast is applied to target.
 */
class UiEventHandler(
    val target: Any?,
    val kind: Int //0=ListingViewFragment,1=DocViewerBaseActivity,2=PdfReaderActivity,3=SearchListFragment,4=MultiSelectionActivity,5=SettingActivity,else=MenuBottomSheetFragment
) : (Any?, Any?) -> Any? {
    /**
     * Every call that completes returns Unit, so all of its effects happen on the target, its view
     * models or Android.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                (target as ListingViewFragment)
                // The bare cast above smart-casts target, a val, for the rest of this branch. In
                // this branch p1 must be a ListingClickType and p2 a FilesModel.
                val type = p1 as ListingClickType
                val filesModel = p2 as FilesModel
                when (type) {
                    ListingClickType.OPEN -> {

                        val extension = filesModel.fileExtension
                        // The match is on exact strings, so "WORD" gives "word_press", while any
                        // unlisted or differently cased value, such as "pdf", falls through to
                        // "others_press".
                        val string = when (extension) {
                            "PDF" -> "pdf_press"
                            "TEXT" -> "txt_press"
                            "WORD" -> "word_press"
                            "EXCEL" -> "excel_press"
                            "PPT" -> "ppt_press"
                            else -> "others_press"
                        }
                        // The event name is the prefix that selectionEventPrefix derives from the
                        // current selectedFiles, followed by the per-type suffix.
                        val eventName = selectionEventPrefix(target.deviceFilesViewModel.selectedFiles) + string
                        // Fragment.context is null when the fragment is detached, and in that case
                        // the event is simply not logged.
                        target.context?.let { context ->
                            FirebaseEventsKey.logFirebase(
                                context, eventName, eventName
                            )
                        }
                        // The recent timestamp is written with the current wall-clock milliseconds
                        // before navigation starts.
                        target.deviceFilesViewModel
                            .updateRecent(filesModel.id, System.currentTimeMillis())
                        logError("READ_FILE ${target.remoteConfigViewModel.viewerInterCount}")
                        // The viewer opens only while the fragment has an activity. The
                        // viewerInterCount from remote config is passed through unchanged.
                        target.activity?.let {  navigateToViewer(
                            it, filesModel, target.remoteConfigViewModel.viewerInterCount
                        ) }
                    }

                    ListingClickType.FAV_CLICK -> {

                        // This reads the flag from before the click: 0L means the file is not yet
                        // a favourite, so this click adds it.
                        val isBookmarked = filesModel.isFavourite == 0L
                        // The flag passed here is the value from before the click, not a newly
                        // computed one.
                        target.deviceFilesViewModel
                            .updateFav(filesModel.id, filesModel.isFavourite)
                        // The suffix depends on the same pre-click value: 0L gives "addFav_press",
                        // and any other value, such as 1L, gives "remove_Fav_press".
                        val eventName = selectionEventPrefix(target.deviceFilesViewModel.selectedFiles) + if (filesModel.isFavourite == 0L)
                            "addFav_press"
                        else
                            "remove_Fav_press"

                        target.context?.let { context ->
                            FirebaseEventsKey.logFirebase(
                                context, eventName, eventName
                            )
                        }

                        // The toast follows the captured isBookmarked, so it matches the event
                        // chosen above.
                        if (isBookmarked) target.showYellowToastForFragment(
                            R.string.toast_bookmark_added
                        )
                        else target.showBookmarkRemovedToast()
                    }

                    ListingClickType.MORE_CLICK -> {


                        val eventName =
                            selectionEventPrefix(target.deviceFilesViewModel.selectedFiles) + "menu_press"

                        target.context?.let { context ->
                            FirebaseEventsKey.logFirebase(
                                context, eventName, eventName
                            )
                        }


                        // The menu sheet gets a ProcessNextMenuListener bound to this fragment and
                        // its category. It also gets the current selectedFiles as listingDataType,
                        // so menu picks are handled in the context of this listing.
                        target.showMenuSheet(
                            filesModel,
                            filesModel.fileType,
                            itemClickListener = ProcessNextMenuListener(
                                target, target.category
                            ),
                            listingDataType = target.deviceFilesViewModel.selectedFiles
                        )
                    }

                    ListingClickType.SHARE_CLICK -> {
                        // Sharing is skipped if the fragment has no context.
                        target.context?.shareFile(filesModel.filePath)
                    }

                    ListingClickType.ITEM_LONG_CLICK -> {

                        // A long press opens multi-selection only in the ALL category; in every
                        // other category it does nothing.
                        if (target.category == FileCategory.ALL) {
                            val sourceType = target.fileType
                            logError("SELECTION $sourceType ${sourceType.name}")
                            target.context?.let { context ->
                                FirebaseEventsKey.logFirebase(
                                    context,
                                    "af_lv_file_press",
                                    "The event is triggered when the user presses the file in list view for all files."
                                )
                            }
                            target.activity?.let {
                                // The extras carry the listing's file type name, the pressed
                                // file's name and the current sort, so the selection screen can
                                // start from the same list.
                                val pairs = arrayOf<Pair<String, Any>>(
                                    "extra_file_TYPE" to target.fileType.name,
                                    "extra_file_name" to filesModel.fileName,
                                    "extra_sort" to target.sort
                                )
                                val intent = Intent(it, MultiSelectionActivity::class.java)
                                // Only these value types can be put into the intent
                                for ((key, value) in pairs) {
                                    // Each value goes to the putExtra overload for its runtime
                                    // type. target.sort must be one of these types, or
                                    // IllegalArgumentException is thrown before startActivity is
                                    // reached.
                                    when (value) {
                                        is String -> intent.putExtra(key, value)
                                        is Int -> intent.putExtra(key, value)
                                        is Boolean -> intent.putExtra(key, value)
                                        is Long -> intent.putExtra(key, value)
                                        is Float -> intent.putExtra(key, value)
                                        is Double -> intent.putExtra(key, value)
                                        is Parcelable -> intent.putExtra(key, value)
                                        else -> throw IllegalArgumentException("Unsupported type ${value.javaClass}")
                                    }
                                }
                                // startActivity uses the fragment's activity as the context, which
                                // is the same one used to build the intent.
                                it.startActivity(intent)
                            }
                        }


                    }

                    // The rename event is logged first and then the rename sheet is shown. Both
                    // are skipped only in the sense that logging needs a context.
                    ListingClickType.RENAME_CLICK -> {

                        val eventName =
                            selectionEventPrefix(target.deviceFilesViewModel.selectedFiles) + "menu_rename_file_press"


                        target.context?.let { context ->
                            FirebaseEventsKey.logFirebase(
                                context, eventName, eventName
                            )
                        }

                        target.showRenameSheet(filesModel)
                    }

                    else -> {}
                }
            }

            1 -> {
                (target as DocViewerBaseActivity)
                // p1 must be PdfPages and p2 an Int. Only the position drives navigation.
                val data = p1 as PdfPages
                val position = p2 as Int
                target.navigateToPage(position)
            }

            2 -> {
                (target as PdfReaderActivity)
                // This is the same contract as the document viewer branch, applied to the PDF
                // reader: only the Int position is used.
                val data = p1 as PdfPages
                val position = p2 as Int
                target.navigateToPage(position)

            }

            3 -> {
                (target as SearchListFragment)
                // The search screen sends the same argument pair as the listing branch, but a long
                // press falls to the empty else and is ignored.
                val type = p1 as ListingClickType
                val filesModel = p2 as FilesModel
                when (type) {
                    ListingClickType.OPEN -> {
                        // Analytics here go through an ActionDispatcher built with 11, a label and
                        // the file extension. It is invoked with whatever runOnAppCompatActivity
                        // passes to the block.
                        target.runOnAppCompatActivity { ActionDispatcher(11, "PRESS", filesModel.fileExtension)(it) }
                        target.deviceFilesViewModel
                            .updateRecent(filesModel.id, System.currentTimeMillis())
                        target.activity?.let {  navigateToViewer(
                            it, filesModel, target.remoteConfigViewModel.viewerInterCount
                        ) }
                    }

                    ListingClickType.FAV_CLICK -> {
                        // The label is chosen from the flag before updateFav runs, so "ADD_FAV" is
                        // sent when the value was 0L and "REMOVE_FAV" otherwise.
                        if (filesModel.isFavourite == 0L) {
                            target.runOnAppCompatActivity { ActionDispatcher(11, "ADD_FAV", filesModel.fileExtension)(it) }
                        } else {
                            target.runOnAppCompatActivity { ActionDispatcher(11, "REMOVE_FAV", filesModel.fileExtension)(it) }
                        }
                        // This mirrors the listing branch: it passes the pre-click flag, and the
                        // toast below also tests the flag against 0L.
                        target.deviceFilesViewModel
                            .updateFav(filesModel.id, filesModel.isFavourite)
                        if (filesModel.isFavourite == 0L) target.showYellowToastForFragment(
                            R.string.toast_bookmark_added
                        )
                        else target.showBookmarkRemovedToast()
                    }

                    ListingClickType.MORE_CLICK -> {
                        target.runOnAppCompatActivity { ActionDispatcher(11, "MORE", filesModel.fileExtension)(it) }
                        // Unlike the listing branch, no listingDataType is passed, and menu picks
                        // go to a SearchMenuClickHandler bound to this fragment.
                        target.showMenuSheet(
                            filesModel,
                            filesModel.fileType,
                            itemClickListener = SearchMenuClickHandler(target)
                        )
                    }

                    // Sharing needs an attached context, exactly as in the listing branch.
                    ListingClickType.SHARE_CLICK -> {
                        target.context?.shareFile(filesModel.filePath)
                    }

                    // Rename opens the sheet without logging an event first.
                    ListingClickType.RENAME_CLICK -> {
                        target.showRenameSheet(filesModel)
                    }

                    else -> {}
                }
            }

            4 -> {
                (target as MultiSelectionActivity)
                // p1 must be a FilesModel and p2 the row index. Only the index decides which row
                // changes.
                val fileModel = p1 as FilesModel
                val index = p2 as Int
                // This builds a new list in which only the row at index has isSelected flipped. An
                // index outside the list changes nothing.
                val updatedList = target.selectionViewModel.filesList.mapIndexed { i, item ->
                    if (i == index) {
                        item.copy(isSelected = item.isSelected.not())
                    } else item
                }
                // Select-all counts as checked only when every row is selected. For an empty list
                // the count 0 equals the size 0, so it reads as checked.
                target.selectionViewModel.isChecked =
                    updatedList.count { it.isSelected } == updatedList.size
                // The icon uses the same test. For example, with 3 rows and 2 selected, the result
                // is false.
                target.updateSelectAllIcon(updatedList.count { it.isSelected }.toInt() == updatedList.size)
                // isInvisible hides the action group while keeping its layout space. It shows the
                // group as soon as at least one row is selected.
                target.binding.grpMenu.isInvisible =
                    !(updatedList.count { it.isSelected }.toInt() > 0)
                // The new list is stored before it is submitted, so the next toggle starts from
                // this state rather than the old one.
                target.selectionViewModel.filesList = updatedList
                // The counter shows the selected count followed by the localized word, so 2
                // selected rows give "2 " plus that string.
                target.binding.tvSelectedCount.text =
                    "${updatedList.count { it.isSelected }} ${target.getString(R.string.selected)}"
                // A fresh list instance is submitted, so the adapter sees a new list to compare
                // against.
                target.filesAdapter.submitList(updatedList)
            }

            5 -> {
                (target as SettingActivity)
                // p1 must be a MIME type string, and p2 a file path that may be null.
                val docType = p1 as String
                val docPath = p2 as String?

                target.runOnMainThreadSafely {
                    // ActivityAction with 1, the activity and false runs through
                    // runOnMainThreadSafely before any launch, and it runs even when the path is
                    // null.
                    ActivityAction(1, target, false)()
                }

                // A null path launches nothing.
                if (docPath != null){
                // The MIME type must match exactly. Any type not listed, such as an image type,
                // opens no viewer.
                when (docType) {
                    "application/pdf" -> {
                        // The PDF reader receives only the file path, under "extra_file_path".
                        val pairs = arrayOf<Pair<String, Any>>(
                            "extra_file_path" to docPath
                        )
                        val intent = Intent(target, PdfReaderActivity::class.java)
                        // This is the same typed putExtra loop used elsewhere. Here it only ever
                        // sees one String.
                        for ((key, value) in pairs) {
                            when (value) {
                                is String -> intent.putExtra(key, value)
                                is Int -> intent.putExtra(key, value)
                                is Boolean -> intent.putExtra(key, value)
                                is Long -> intent.putExtra(key, value)
                                is Float -> intent.putExtra(key, value)
                                is Double -> intent.putExtra(key, value)
                                is Parcelable -> intent.putExtra(key, value)
                                else -> throw IllegalArgumentException("Unsupported type ${value.javaClass}")
                            }
                        }
                        target.startActivity(intent)
                    }

                    "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/vnd.ms-word.template.macroenabled.12", "application/vnd.openxmlformats-officedocument.wordprocessingml.template",
                    "application/vnd.ms-excel.sheet.macroenabled.12", "application/vnd.ms-excel.template.macroenabled.12", "application/vnd.openxmlformats-officedocument.spreadsheetml.template", "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "application/vnd.ms-powerpoint.presentation.macroenabled.12",
                    "application/vnd.openxmlformats-officedocument.presentationml.presentation", "application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.template", "application/rtf", "text/plain", "text/xml" ->
                    {

                        // Word, Excel, PowerPoint, RTF, plain text and XML types all open in
                        // DocViewerBaseActivity, using the same single path extra.
                        val pairs = arrayOf<Pair<String, Any>>(
                            "extra_file_path" to docPath
                        )
                        val intent = Intent(target, DocViewerBaseActivity::class.java)
                        for ((key, value) in pairs) {
                            when (value) {
                                is String -> intent.putExtra(key, value)
                                is Int -> intent.putExtra(key, value)
                                is Boolean -> intent.putExtra(key, value)
                                is Long -> intent.putExtra(key, value)
                                is Float -> intent.putExtra(key, value)
                                is Double -> intent.putExtra(key, value)
                                is Parcelable -> intent.putExtra(key, value)
                                else -> throw IllegalArgumentException("Unsupported type ${value.javaClass}")
                            }
                        }
                        target.startActivity(intent)
                    }

                    "text/html" -> {

                        // HTML opens in HtmlViewerActivity, again using only the path extra.
                        val pairs = arrayOf<Pair<String, Any>>(
                            "extra_file_path" to docPath
                        )
                        val intent = Intent(target, HtmlViewerActivity::class.java)
                        for ((key, value) in pairs) {
                            when (value) {
                                is String -> intent.putExtra(key, value)
                                is Int -> intent.putExtra(key, value)
                                is Boolean -> intent.putExtra(key, value)
                                is Long -> intent.putExtra(key, value)
                                is Float -> intent.putExtra(key, value)
                                is Double -> intent.putExtra(key, value)
                                is Parcelable -> intent.putExtra(key, value)
                                else -> throw IllegalArgumentException("Unsupported type ${value.javaClass}")
                            }
                        }
                        target.startActivity(intent)
                    }
                }
                }

            }

            else -> {
                (target as MenuBottomSheetFragment)
                // This is the fallback for every other kind. p1 must be Menus and p2 an Int
                // position, and the position is not needed to forward the pick.
                val menu = p1 as Menus
                val position = p2 as Int
                // The menu is stamped with the sheet's file model and file type before forwarding,
                // so the listener knows which file the pick applies to.
                menu.filesModel = target.fileModel
                menu.dataType = target.fileType
                // If no listener is set, nothing is forwarded, but the sheet is still dismissed.
                target.itemClickListener?.onMenuItemClick(menu)
                target.dismiss()
            }
        }
        // Unit is returned for every branch because the function type declares Any? as its result.
        return Unit
    }
}
