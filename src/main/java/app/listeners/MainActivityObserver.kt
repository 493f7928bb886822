/*
 * Handles the main activity's observed values and user actions in one invoke, with the action code
 * fixed when the instance is built. Depending on the code, it updates the stored file position,
 * view type or file type on the activity and rebuilds the toolbar. For a view-type change it also
 * rebuilds the tab pager with fragments of the matching type. Other codes open search, settings or
 * the sorting sheet, cycle the view type, request storage permissions, switch the listed file set,
 * or reset the ad layout. The type of value depends on the code and is cast without checks.
 */
package app.listeners

import all.documentreader.office.viewer.pdf.filereader.R
import android.content.Intent
import com.syneza.base.extension.hide
import com.syneza.pdf.reader.lite.enums.FragmentViewType
import com.syneza.pdf.reader.lite.presentation.adapters.MyPagerAdapter
import com.syneza.pdf.reader.lite.presentation.ui.activities.main.MainActivity
import com.syneza.pdf.reader.lite.presentation.ui.activities.search.SearchActivity
import com.syneza.pdf.reader.lite.presentation.ui.activities.setting.SettingActivity
import com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.sorting.SortingBottomSheetFragment
import com.syneza.pdf.reader.lite.presentation.ui.dialogs.DialogHelper
import com.syneza.pdf.reader.lite.utils.commonUtils.Utils
import com.syneza.pdf.reader.lite.utils.extensions.logError
import com.syneza.pdf.reader.lite.utils.extensions.requestStoragePermissions
import com.syneza.pdf.reader.lite.utils.firebaseEvents.FirebaseEventsKey

/**
 * One instance is needed per action code, and value must have the type that code casts to.
 */
class MainActivityObserver(
    private val activity: MainActivity,
    private val action: Int
) : Function1<Any?, Unit>
{
    override fun invoke(value: Any?)
    {
        when (action) {
            0 -> {
                with(MainActivity) {
                    with(Utils) {
                        val selectedPos = value as Int
                        logMessage("observe selectedPos:$selectedPos")
                        // The position is always stored, but the toolbar is only rebuilt once
                        // viewTypeIndex has been set to something other than -1.
                        activity.currentFileIndex = selectedPos
                        if (activity.viewTypeIndex != -1) {
                            activity.setUpFilesToolBar()
                        }

                    }
                }
            }

            1 -> {
                with(MainActivity) {
                    with(Utils) {
                        val fragmentViewType = value as Int
                        logMessage("observe fragmentViewType:$fragmentViewType")
                        // The view type is stored before setUpFilesToolBar runs, so the toolbar is
                        // built for the new type.
                        activity.viewTypeIndex = fragmentViewType
                        activity.setUpFilesToolBar()
                        val   binding = activity.binding
                        val mViewTypeIndex = activity.viewTypeIndex
                        binding.toolbarMain.let {

                            // A remoteSelectedView of 0 hides the toggle. A value of 1 pairs the
                            // list view with the card icon, and any other nonzero value pairs it
                            // with the arc icon. In both cases a non-list view shows the list
                            // icon.
                            if (activity.viewModel.remoteSelectedView != 0) {
                                when (activity.viewModel.remoteSelectedView) {
                                    1 -> {
                                        it.toggleView.setImageResource(if (mViewTypeIndex == 0) R.drawable.ic_card_view else R.drawable.menu_icon_list_files)

                                    }

                                    else ->
                                        it.toggleView.setImageResource(if (mViewTypeIndex == 0) R.drawable.ic_arc_menu else R.drawable.menu_icon_list_files)

                                }
                            } else {
                                it.toggleView.hide()
                            }
                        }
                        // Index 0 maps to List, 1 to Stack and any other index to Arc; for
                        // example, 2 gives Arc. A new adapter holding tabs of that type replaces
                        // the old one.
                        val tabFragments = createTabFragments(
                            when (activity.viewTypeIndex) {
                                0 -> FragmentViewType.List
                                1 -> FragmentViewType.Stack
                                else -> FragmentViewType.Arc
                            }
                        )
                        val adapter = MyPagerAdapter(activity, tabFragments)

                        binding.viewPager2.apply {
                            val pager = this
                            pager.adapter = adapter
                            // Swiping between tabs is allowed only in the list view, where
                            // viewTypeIndex is 0.
                            pager.isUserInputEnabled =
                                activity.viewTypeIndex == 0
                            // The limit keeps every other tab alive; for example, 5 tabs give a
                            // limit of 4.
                            pager.offscreenPageLimit = tabFragments.size - 1
                            // The pager reopens at the stored file-type index rather than staying
                            // on the new adapter's first page.
                            pager.currentItem =
                                activity.selectedFileTypeIndex

                        }


                    }
                }
            }

            2 -> {
                with(MainActivity) {
                    with(Utils) {
                        val fileType = value as Int
                        // The file type is stored before the toolbar rebuild so that the toolbar
                        // reflects the new tab.
                        activity.selectedFileTypeIndex = fileType
                        activity.setUpFilesToolBar()
                        }
                }
            }

            3 -> {
                with(MainActivity) {
                    with(Utils) {
                        FirebaseEventsKey.logFirebase(
                            activity,
                            "home_search_press",
                            "The event is triggered when the user presses the search button on the home screen."
                        )
                        // The search press is logged before SearchActivity is started.
                        val intent = Intent(
                            activity,
                            SearchActivity::class.java
                        )
                        activity.startActivity(
                            intent
                        )
                        }
                }
            }

            4 -> {
                with(MainActivity) {
                    with(Utils) {
                        logError("getRemoteValue ${activity.viewModel.remoteSelectedView}")
                        // Toggling works only when remoteSelectedView is positive. A value of 1
                        // alternates between list 0 and stack 1, and any other value alternates
                        // between list 0 and arc 2. For example, remote 2 with current 0 gives 2,
                        // current 2 gives 0, and remote 1 with current 2 gives 1. A null current
                        // value counts as 0.
                        if (activity.viewModel.remoteSelectedView > 0) {
                            val selectedViewType =
                                activity.viewModel.selectedViewType.value ?: 0
                            val nextFragmentType = when (activity.viewModel.remoteSelectedView) {
                                1 -> if (selectedViewType == 1) {
                                    0
                                } else {
                                    1
                                }

                                else -> if (selectedViewType == 2) {
                                    0
                                } else {
                                    2
                                }
                            }
                            logError("selectedViewType ${selectedViewType}")
                            logError("nextFragmentType ${nextFragmentType}")

                            // Only the next index is handed to the view model; the pager itself is
                            // rebuilt by code 1.
                            activity.viewModel.setFragmentViewType(nextFragmentType)
                            }
                    }
                }
            }


            5 -> {
                with(MainActivity) {
                    with(Utils) {
                        FirebaseEventsKey.logFirebase(
                            activity,
                            "sort_by_press",
                            "The event is triggered when the user initiates the sort action."
                        )

                        // On a finishing or destroyed activity the sheet is not shown, and the
                        // call is only logged.
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            // Safe to show the bottom sheet
                            SortingBottomSheetFragment().show(
                                activity.supportFragmentManager,
                                SortingBottomSheetFragment::class.java.simpleName
                            )
                        } else {
                            logError("Activity is not in a valid state to show the bottom sheet.")
                        }


                        }
                }
            }

            6 -> {
                with(MainActivity) {
                    // The activity is passed in both parameter positions that the permission
                    // extension takes.
                    activity.requestStoragePermissions(
                        activity,
                        activity
                    )
                }
            }

            7 -> {

                with(MainActivity) {
                    with(Utils) {
                        val menu = value as DialogHelper.MenuItem
                        // SETTINGS is never stored as selectedMenu, so the last chosen file list
                        // stays recorded while the settings screen opens.
                        if (menu.name != ("SETTINGS")) {
                            activity.viewModel.selectedMenu = menu.name
                        }
                        // dataType is 0 for all files, 1 for recent files and 2 for favorites.
                        // After the when, setSelectedFiles runs for every item, SETTINGS included,
                        // with whatever dataType is current.
                        when (menu) {
                            DialogHelper.MenuItem.ALL_FILES_VIEWED -> {
                                FirebaseEventsKey.logFirebase(
                                    activity,
                                    "top_menu_all_files_press",
                                    "The event is triggered when the user selects All Files from the top menu."
                                )
                                activity.viewModel.dataType = (0)

                            }

                            DialogHelper.MenuItem.RECENT_FILES_VIEWED -> {
                                FirebaseEventsKey.logFirebase(
                                    activity,
                                    "top_menu_recent_files_press",
                                    "The event is triggered when the user selects Recent Files from the top menu."
                                )

                                activity.viewModel.dataType = (1)

                            }

                            DialogHelper.MenuItem.FAV_FILES_VIEWED -> {
                                FirebaseEventsKey.logFirebase(
                                    activity,
                                    "top_menu_fav_files_press",
                                    "The event is triggered when the user selects Favorite Files from the top menu."
                                )

                                activity.viewModel.dataType = (2)

                            }

                            DialogHelper.MenuItem.SETTINGS -> {
                                FirebaseEventsKey.logFirebase(
                                    activity,
                                    "top_menu_settings_press",
                                    "The event is triggered when the user opens the settings from the top menu."
                                )

                                // Settings starts a separate activity and leaves dataType
                                // unchanged.
                                activity.startActivity(
                                    Intent(
                                        activity,
                                        SettingActivity::class.java
                                    )
                                )

                            }
                        }
                        // The stack and arc views, which have no FileFilterCallback, list the same files.
                        activity.deviceFilesViewModel.setSelectedFiles(activity.viewModel.dataType)
                    }
                }
            }

            else -> {
                with(MainActivity) {
                    with(Utils) {
                        val dataSize = value as String
                        // Any other code resets the ad layout through the activity.
                        activity.resetAdLayout()


                    }
                }
            }

        }

    }
}
