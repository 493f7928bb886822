/*
 * Routes a menu action from a search-result row to the matching helper, with the fragment as
 * receiver. Because of that receiver, the sheets, toasts and deviceFilesViewModel used here are
 * all the fragment's own. Delete, rename and details open sheets, and share goes through the
 * context. Shortcut pins a home-screen shortcut unless one exists, and favourite flips the
 * bookmark and announces the result. Menu types with no branch do nothing.
 */
package com.syneza.pdf.reader.lite.presentation.ui.activities.search

import all.documentreader.office.viewer.pdf.filereader.R
import com.syneza.pdf.reader.lite.domain.models.Menus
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

/**
 * The row menu of the search results (from the list's MORE click and from UiEventHandler): acts on
 * the file the menu item carries.
 */
class SearchMenuClickHandler(private val fragment: SearchListFragment) : OnMenuItemClickListener {
    override fun onMenuItemClick(menu: Menus?) {
        with(fragment) {
            // The model carried by the menu item is used, not the row's; a menu
            // without one does nothing.
            menu?.filesModel?.also { fileModel ->
                when (menu.typeClick) {
                    MenusClicks.DELETE -> {
                        // A hard delete, not marked as opened from a sheet, with an empty event
                        // message.
                        showDeleteConfirmationSheet(
                            model = fileModel,
                            isSoftDelete = false,
                            isOpenedFromSheet = false,
                            eventMsg = ""
                        )
                    }

                    MenusClicks.RENAME -> {
                        showRenameSheet(myModelObject = fileModel)
                    }

                    MenusClicks.SHARE -> {
                        // After detach, context is null and nothing is shared.
                        context?.shareFile(path = fileModel.filePath)
                    }

                    MenusClicks.DETAILS -> {
                        showDetailSheet(model = fileModel)
                    }

                    MenusClicks.SHORTCUT -> {
                        // The activity is read once so the null test and the pinned check use the
                        // same instance.
                        val hostActivity = activity
                        // A new shortcut is created only when none is pinned for
                        // this file.
                        if (hostActivity != null && !hostActivity.isFileShortcutPinned(
                                model = fileModel
                            )
                        ) {
                            activity?.let {
                                // The shortcut is created with an empty event message.
                                createFileShortcut(
                                    activity = it,
                                    model = fileModel,
                                    msgEvent = ""
                                )
                            }
                        } else {
                            // This branch also covers a fragment with no activity, not only a
                            // shortcut that is already pinned.
                            showYellowToastForFragment(
                                R.string.file_shortcut_already_exists
                            )
                        }
                    }

                    MenusClicks.FAVOURITE -> {
                        // The current flag is passed in so the ViewModel can
                        // toggle it.
                        deviceFilesViewModel.updateFav(
                            fileModel.id,
                            fileModel.isFavourite
                        )
                        // The message follows the value as it was before the
                        // toggle: 0L means the file was not yet bookmarked, so
                        // "added" is shown.
                        if (fileModel.isFavourite == 0L) {
                            showYellowToastForFragment(
                                R.string.toast_bookmark_added
                            )
                        } else {
                            // Any nonzero flag counts as already bookmarked, so for example 1L
                            // announces the removal.
                            showBookmarkRemovedToast()
                        }
                    }

                    else -> {}
                }
            }
        }
    }
}
