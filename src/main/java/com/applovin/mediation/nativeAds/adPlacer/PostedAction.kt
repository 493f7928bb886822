/*
 * Wraps one UI or SDK step as a Runnable so it can be posted and run later; run dispatches on the
 * action code, casts target and performs that step, keeping no state between runs. Codes 11 to 20
 * act on the app's own screens, views and adapters, while 22 to 28 and every other code only pass
 * target to a static method of the named class.
 */
package com.applovin.mediation.nativeAds.adPlacer

import all.documentreader.office.viewer.pdf.filereader.R
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.syneza.pdf.reader.lite.presentation.adapters.filesAdapter.FileListingAdapter
import com.syneza.pdf.reader.lite.presentation.ui.activities.main.home.listView.ListingViewFragment
import com.syneza.pdf.reader.lite.presentation.ui.activities.main.home.listView.TabFragment
import com.syneza.pdf.reader.lite.enums.FragmentViewType
import com.syneza.pdf.reader.lite.presentation.ui.activities.main.home.arcView.FilesArcFragment
import com.syneza.pdf.reader.lite.presentation.ui.activities.main.home.stackView.StackViewFragment
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.otherReader.HtmlViewerActivity
import com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.FilePasswordBottomSheetFragment
import com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.JumpToPageBottomSheetFragment
import com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.rename.RenameBottomSheetFragment
import com.syneza.pdf.reader.lite.universalfilereader.ss.control.Spreadsheet
import com.syneza.pdf.reader.lite.utils.custom_views.MyScrollHandle
import com.syneza.pdf.reader.lite.utils.extensions.hideSystemBars
import com.syneza.pdf.reader.lite.utils.extensions.showKeyboardDelayed
import com.inmobi.ads.InMobiAudio
import com.inmobi.media.Ca
import com.inmobi.media.I6
import com.inmobi.media.Ic
import com.inmobi.media.J2
import com.inmobi.media.K1
import com.inmobi.media.K9
import com.inmobi.media.N
import org.json.JSONObject

/**
 * Runs one deferred action on target, chosen by action. target must have the type listed for
 * action, or run throws ClassCastException.
 */
class PostedAction(
    val target: Any,
    /**
     * Selects what [run] does with [target]:
     * - 11: [FileListingAdapter]
     * - 12: [ListingViewFragment]
     * - 13: [TabFragment]
     * - 14: [HtmlViewerActivity]
     * - 15: [FilePasswordBottomSheetFragment]
     * - 16: [JumpToPageBottomSheetFragment]
     * - 17: [RenameBottomSheetFragment]
     * - 18: [Spreadsheet]
     * - 19: [MyScrollHandle]
     * - 20: [EditText]
     * - 22: [InMobiAudio]
     * - 23: [Ca]
     * - 24: [I6]
     * - 25: [Ic]
     * - 26: [J2]
     * - 27: [K1]
     * - 28: [JSONObject]
     * - Else: [N]
     */
    val action: Int,
) : Runnable {
    override fun run() {
        // Because of the else branch, every code, including 21 or any other unlisted value, runs
        // some branch; none is a silent no-op.
        when (action) {
            // Only the adapter's scrolling flag is reset; this branch rebinds no rows.
            11 -> {
                (target as FileListingAdapter).isScrolling = false
            }

            // Both checks run each time this is posted, so once both flags are cleared a later run
            // changes nothing.
            12 -> {
                with(target as ListingViewFragment) {
                    // Both flags are one-shot: the scroll to the top and the layout animation each
                    // run once, then their flag is cleared.
                    if (deviceFilesViewModel.isScrollTop) {
                        // A missing binding or list skips the scroll, but the flag below is still
                        // cleared, so the request is dropped rather than retried.
                        binding?.recyclerView?.scrollToPosition(0)
                        deviceFilesViewModel.isScrollTop = false
                    }
                    if (firstLoad) {
                        // A null binding likewise skips the animation but still clears firstLoad.
                        binding?.recyclerView?.scheduleLayoutAnimation()
                        firstLoad = false
                    }
                }
            }

            // The child is built fresh on every run, so each run creates a new list fragment even
            // when the view type has not changed.
            13 -> {
                with(target as TabFragment) {
                    // This local hides the fragment's fileType property inside the block; below,
                    // fileType means the name string.
                    val fileType = fileType.name

                    val args = Bundle().apply {
                        // The tab's file type is passed by its enum name under "fileType".
                        putString("fileType", fileType)
                    }

                    // Stack and Arc get their own fragments; every other view type falls back to
                    // the plain list.
                    val fragment: Fragment = when (viewType) {
                        FragmentViewType.Stack -> StackViewFragment()
                        FragmentViewType.Arc -> FilesArcFragment()
                        else -> ListingViewFragment()
                    }

                    // Arguments are set before the transaction, while the new fragment is not yet
                    // added.
                    fragment.arguments = args

                    // The commit happens only while this fragment is attached and not being
                    // removed, and while the parent's state is not saved; otherwise no list is added.
                    if (isAdded && !isRemoving && !isDetached && !parentFragmentManager.isStateSaved) {
                        // replace removes whatever fragment the container held, so repeated runs
                        // leave one child rather than a pile of them.
                        childFragmentManager.beginTransaction()
                            .replace(R.id.fragmentContainer, fragment)
                            .commitAllowingStateLoss()
                    }
                }
            }

            // Nothing happens in portrait; the check reads the view model's orientation flag, not
            // the current configuration.
            14 -> {
                with(target as HtmlViewerActivity) {

                    // Full screen is applied only in landscape and only while the activity is
                    // alive; any exception is logged and the view is left unchanged.
                    if (readerViewModel.isViewOrientationLandscape) {
                        try {
                            // These checks keep a run that arrives after the activity has closed
                            // from touching its window.
                            if (!isFinishing && !isDestroyed) {

                                binding.apply {
                                    toolbar.visibility = View.GONE
                                    // The flag is set before hideSystemBars, so if that call
                                    // throws, the hidden toolbar and the true flag stay as set
                                    // while the bars remain visible.
                                    readerViewModel.fullScreenView = true
                                    hideSystemBars(window, root)
                                }
                            }
                        } catch (e: Exception) {
                            // The exception is only printed; run then returns normally, so no
                            // failure reaches the code that posted this Runnable.
                            e.printStackTrace()

                        }
                    }
                }
            }

            15 -> {
                with(target as FilePasswordBottomSheetFragment) {
                    // In each bottom sheet, the keyboard is requested only while its binding and
                    // input field still exist.
                    binding?.etPassword?.showKeyboardDelayed()
                }
            }

            16 -> {
                with(target as JumpToPageBottomSheetFragment) {
                    binding?.etPageNumber?.showKeyboardDelayed()
                }
            }

            17 -> {
                with(target as RenameBottomSheetFragment) {
                    binding?.renameEditText?.showKeyboardDelayed()
                }
            }

            18 -> {
                // The spreadsheet's deferred work runs through the class's static runDeferred,
                // with this instance passed in.
                Spreadsheet.runDeferred(target as Spreadsheet)
            }

            // INVISIBLE hides the handle but keeps its layout space, so nothing around it shifts.
            19 -> {
                (target as MyScrollHandle).setVisibility(View.INVISIBLE)
            }

            // Focus is requested before showSoftInput because the input method shows the keyboard
            // only for the focused view.
            20 -> {
                with(target as EditText) {
                    requestFocus()
                    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // Flag 0 asks for the keyboard without SHOW_IMPLICIT or SHOW_FORCED.
                    imm.showSoftInput(this, 0)
                    // The cursor is placed at the end so that typing adds to the existing text.
                    setSelection(text.length)
                }
            }

            // Codes 22 to 27 each pass target to the static a of its own class; a target of
            // another type fails at the cast, before the call.
            22 -> {
                InMobiAudio.a(target as InMobiAudio)
            }

            23 -> {
                Ca.a(target as Ca)
            }

            24 -> {
                I6.a(target as I6)
            }

            25 -> {
                Ic.a(target as Ic)
            }

            26 -> {
                J2.a(target as J2)
            }

            27 -> {
                K1.a(target as K1)
            }

            28 -> {
                // Here target is passed to K9.b as a JSONObject, not as a K9 instance.
                K9.b(target as JSONObject)
            }

            else -> {
                // Every code without its own branch lands here and requires target to be an N.
                N.a(target as N)
            }
        }
    }
}
