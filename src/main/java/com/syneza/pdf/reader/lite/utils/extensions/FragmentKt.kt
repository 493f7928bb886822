package com.syneza.pdf.reader.lite.utils.extensions

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.syneza.base.extension.runIfAlive
import com.syneza.base.view.BaseFragment
import com.syneza.pdf.reader.lite.domain.models.FilesModel
import com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.DeleteConfirmationBottomSheetFragment
import com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.DetailBottomSheetFragment
import com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.MenuBottomSheetFragment
import com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.OnMenuItemClickListener
import com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.rename.RenameBottomSheetFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Runs the function only while the fragment is attached and not detached and its host is an
 * AppCompatActivity. Otherwise nothing happens.
 */
fun Fragment.runOnAppCompatActivity(function: (AppCompatActivity) -> Unit) {
    takeIf { activity != null && isAdded && !isDetached }?.activity?.let { it as? AppCompatActivity }?.apply {
        runIfAlive(this, function)
    }
}

/**
 * viewLifecycleOwner throws IllegalStateException when the fragment has no view. That case is
 * logged and reported as false instead of crashing.
 */
fun Fragment.isViewLifecycleActive() : Boolean {
    return try {
        viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.DESTROYED
    } catch (e: IllegalStateException) {
        logError("isViewLifecycleInitialized ${e.message}")
        false
    }
}

/**
 * Launched in the fragment's lifecycleScope, not the view's. A Job inside the given context
 * becomes the coroutine's parent instead of the scope's job.
 */
fun Fragment.launchInLifecycleScope(context: CoroutineContext, function: suspend CoroutineScope.() -> Unit): Job {
    return lifecycleScope.launch(context = context, block = function)
}


fun Fragment.launchInBackground(function: suspend CoroutineScope.() -> Unit) {
    launchInLifecycleScope(Dispatchers.IO, function)
}

fun Fragment.launchOnMain(function: suspend CoroutineScope.() -> Unit) {
    // Launches only while the fragment is attached and has a live view. isAdded is checked again
    // inside because the block runs later, when the fragment may already be removed.
    if(isAdded && isViewLifecycleActive()){
        launchInLifecycleScope(Dispatchers.Main) {
            if (isAdded) function()
        }
    }
    else Job()
}

fun BaseFragment<*>.showDeleteConfirmationSheet(model: FilesModel, isSoftDelete: Boolean, isOpenedFromSheet: Boolean, eventMsg: String) {
    // Check if the fragment is currently attached to a Context.
    if (!isAdded) {
        logError("Fragment is not attached to an activity. Cannot show bottom sheet.")
        return
    }

    // Create a new instance of the BottomSheetDialogFragment.
    val deleteBottomSheetFragment = DeleteConfirmationBottomSheetFragment()

    // Create a Bundle to pass data to the new fragment.
    val args = Bundle().apply {
        // Put the FilesModel. This is why it must implement Parcelable.
        putParcelable("extra_file_data", model)
        putBoolean("extra_is_soft_delete", isSoftDelete)
        putBoolean("sheet_open_from", isOpenedFromSheet)
        putString("extra_event_msg", eventMsg)
    }
    // Inputs travel as fragment arguments so the sheet gets them back if the system recreates it.
    deleteBottomSheetFragment.arguments = args

    // Show the bottom sheet dialog.
    deleteBottomSheetFragment.show(childFragmentManager, "DeleteConfirmationBottomSheetFragment")
}

fun BaseFragment<*>.showDetailSheet(model: FilesModel) {
    if (!isAdded) {
        logError("Fragment is not attached to an activity. Cannot show bottom sheet.")
        return
    }

    val detailSheetFragment = DetailBottomSheetFragment()

    val args = Bundle().apply {
        putParcelable("extra_file_data", model)
    }
    detailSheetFragment.arguments = args

    detailSheetFragment.show(childFragmentManager, "DetailBottomSheetFragment")
}

/**
 * Displays the menu bottom sheet for a specific file.
 *
 * @param myModelObject The FilesModel associated with the file.
 * @param type The type of file.
 * @param pageCount The total number of pages in the document.
 * @param screen The current screen identifier.
 * @param listingDataType The listing data type.
 * @param itemClickListener A callback for menu item click events.
 */
fun BaseFragment<*>.showMenuSheet(
    myModelObject: FilesModel,
    type: String,
    pageCount: Int = -1,
    screen: String? = null,
    listingDataType: Int = 0,
    itemClickListener: OnMenuItemClickListener? = null
) {
    if (!isAdded) {
        logError("Fragment is not attached to an activity. Cannot show bottom sheet.")
        return
    }
    val menuSheetFragment = MenuBottomSheetFragment()
    val args = Bundle().apply {
        putParcelable("extra_file_data", myModelObject)
        putString("extra_file_TYPE", type)
        putString("extra_app_screen", screen)
        putString("extra_app_screen", screen)
        putInt("extra_listing_data_type", listingDataType)
        // pageCount is passed through unchanged, including the -1 default.
        putInt("extra_page_count", pageCount)
    }
    // Set the listener if it's provided
    itemClickListener?.let {
        // The listener is a plain field on this instance, not an argument. It is kept only if a
        // listener was given.
        menuSheetFragment.itemClickListener = it
    }
    menuSheetFragment.arguments = args
    menuSheetFragment.show(childFragmentManager, "MenuBottomSheetFragment")
}

fun BaseFragment<*>.showRenameSheet(myModelObject: FilesModel, eventMsg: String = "") {
    // Check if the fragment is currently attached to a Context.
    if (!isAdded) {
        logError("Fragment is not attached to an activity. Cannot show bottom sheet.")
        return
    }

    val renameBottomSheetFragment = RenameBottomSheetFragment()

    val args = Bundle().apply {
        putParcelable("extra_file_data", myModelObject)
        // The rename sheet always opens with sheet_open_from set to false, while the delete sheet
        // takes it as a parameter.
        putBoolean("sheet_open_from", false)
        putString("extra_event_msg", eventMsg)
    }
    renameBottomSheetFragment.arguments = args

    renameBottomSheetFragment.show(childFragmentManager, "RenameBottomSheetFragment")
}
