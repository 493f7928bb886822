/*
 * Handles a tap in a file's options menu on a listing tab. For each action it logs an analytics
 * event named from the current selection prefix plus an action key, then opens the matching sheet
 * or performs the action. For delete and rename, a second event name is built and handed to the
 * sheet instead of being logged here. The category given at construction decides whether delete is
 * soft or hard. A null menu or a menu without a file ends the call before anything is logged.
 */
package com.syneza.pdf.reader.lite.presentation.ui.activities.main.home.listView

import all.documentreader.office.viewer.pdf.filereader.R
import android.annotation.SuppressLint
import com.syneza.pdf.reader.lite.domain.models.Menus
import com.syneza.pdf.reader.lite.enums.FileCategory
import com.syneza.pdf.reader.lite.enums.MenusClicks
import com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.OnMenuItemClickListener
import com.syneza.pdf.reader.lite.utils.commonUtils.createFileShortcut
import com.syneza.pdf.reader.lite.utils.commonUtils.isFileShortcutPinned
import com.syneza.pdf.reader.lite.utils.extensions.shareFile
import com.syneza.pdf.reader.lite.utils.extensions.showBookmarkRemovedToast
import com.syneza.pdf.reader.lite.utils.extensions.showDeleteConfirmationSheet
import com.syneza.pdf.reader.lite.utils.extensions.showDetailSheet
import com.syneza.pdf.reader.lite.utils.extensions.showRenameSheet
import com.syneza.pdf.reader.lite.utils.extensions.showYellowToastForFragment
import com.syneza.pdf.reader.lite.utils.firebaseEvents.FirebaseEventsKey

/**
 * Holds the fragment for its context, activity and the shared DeviceFilesViewModel.
 */
@SuppressLint("SuspiciousIndentation")
class ProcessNextMenuListener(
    private val fragment: ListingViewFragment,
    private val category: FileCategory
) : OnMenuItemClickListener {
    override fun onMenuItemClick(info: Menus?) {
        // A null menu or a null file returns before any event is logged.
        val menu = info ?: return
        val file = menu.filesModel ?: return
        // apply brings FirebaseEventsKey members such as selectionEventPrefix into scope for every
        // branch.
        FirebaseEventsKey.apply {
            when (menu.typeClick) {
                MenusClicks.DELETE -> {
                    //delete file
                    var event = selectionEventPrefix(fragment.deviceFilesViewModel.selectedFiles).plus(
                        "menu_delete_file_press"
                    )
                    // Logged only when the fragment still has a context; the same name is passed
                    // as both arguments.
                    fragment.context?.let { FirebaseEventsKey.logFirebase(it, event, event) }
                    // This second name is not logged here; it is passed to the sheet as eventMsg.
                    event = selectionEventPrefix(fragment.deviceFilesViewModel.selectedFiles).plus(
                        "menu_delete_file_delete_press"
                    )
                    // RECENT asks for a soft delete, FAVORITE and ALL for a hard one, and any
                    // other category does nothing.
                    when (category) {
                        FileCategory.RECENT -> {
                            fragment.showDeleteConfirmationSheet(
                                file,
                                isSoftDelete = true,
                                isOpenedFromSheet = false,
                                eventMsg = event
                            )
                        }

                        FileCategory.FAVORITE, FileCategory.ALL -> {
                            fragment.showDeleteConfirmationSheet(
                                file,
                                isSoftDelete = false,
                                isOpenedFromSheet = false,
                                eventMsg = event
                            )
                        }

                        else -> {
                        }
                    }
                }

                MenusClicks.RENAME -> {
                    var event = selectionEventPrefix(fragment.deviceFilesViewModel.selectedFiles).plus(
                        "rename_file_press"
                    )
                    fragment.context?.let { FirebaseEventsKey.logFirebase(it, event, event) }
                    // Like delete, the second name goes to the rename sheet rather than being
                    // logged.
                    event = selectionEventPrefix(fragment.deviceFilesViewModel.selectedFiles).plus(
                        "menu_rename_file_rename_press"
                    )
                    fragment.showRenameSheet(
                        file,
                        event
                    )
                }

                MenusClicks.DETAILS -> {
                    val event = selectionEventPrefix(fragment.deviceFilesViewModel.selectedFiles).plus(
                        "menu_details_press"
                    )
                    fragment.context?.let { FirebaseEventsKey.logFirebase(it, event, event) }

                    fragment.showDetailSheet(file)
                }

                MenusClicks.SHARE -> {
                    val event = selectionEventPrefix(fragment.deviceFilesViewModel.selectedFiles).plus(
                        "menu_share_press"
                    )
                    fragment.context?.let { FirebaseEventsKey.logFirebase(it, event, event) }
                    // Nothing is shared when the fragment has no context.
                    fragment.context?.shareFile(file.filePath)
                }
                MenusClicks.SHORTCUT -> {
                    val event = selectionEventPrefix(fragment.deviceFilesViewModel.selectedFiles).plus(
                        "menu_shortcut_press"
                    )
                    fragment.context?.let { FirebaseEventsKey.logFirebase(it, event, event) }
                    // Passed to createFileShortcut only when a new shortcut is made.
                    var event2 = selectionEventPrefix(fragment.deviceFilesViewModel.selectedFiles).plus(
                        "menu_shortcut_add_auto_press"
                    )
                    // With a null activity the check yields null rather than false, so the code
                    // falls to the toast branch and no shortcut is made.
                    if (fragment.activity?.isFileShortcutPinned(file) == false) {
                        fragment.activity?.let { createFileShortcut(it, file, event2) }
                    } else {
                        fragment.showYellowToastForFragment(R.string.file_shortcut_already_exists)
                    }

                }

                MenusClicks.FAVOURITE -> {
                    // updateFav receives the file's current isFavourite value.
                    fragment.deviceFilesViewModel
                        .updateFav(file.id, isFavourite = file.isFavourite)
                    // A value of 0 means the file is unmarked, so the press adds it: that case
                    // picks the fav event and the added toast, and any other value picks the
                    // un-fav event and the removed toast.
                    val isAdding = file.isFavourite == 0L
                    var event = selectionEventPrefix(fragment.deviceFilesViewModel.selectedFiles).plus(
                        if (isAdding)
                            "menu_fav_press"
                        else "menu_un_fav_press"
                    )
                    fragment.context?.let { FirebaseEventsKey.logFirebase(it, event, event) }
                    if (isAdding) {
                        fragment.showYellowToastForFragment(R.string.toast_bookmark_added)
                    } else {
                        fragment.showBookmarkRemovedToast()
                    }
                }

                else -> {
                }
            }
        }
    }
}
