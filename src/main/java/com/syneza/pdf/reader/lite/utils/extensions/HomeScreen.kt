/*
 * Glue between the home screen and its menus, sheets and permission requests. Sheets are shown
 * only while the activity is not finishing or destroyed, and popups are built fresh on each call.
 * Storage access goes either to a settings page or to the runtime permission dialog depending on
 * the Android version, with the answer arriving elsewhere rather than as a return value.
 */
package com.syneza.pdf.reader.lite.utils.extensions

import all.documentreader.office.viewer.pdf.filereader.R
import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.widget.PopupMenu
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.actions.ActionDispatcher
import com.syneza.pdf.reader.lite.enums.UiState
import com.syneza.pdf.reader.lite.presentation.ui.activities.main.MainActivity
import com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.PermissionCallback
import com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.rating.RatingBarBottomSheet
import com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.sorting.SortingBottomSheetFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Request code of the storage permission asked below Android 11.
 */
const val STORAGE_PERMISSION_REQUEST_CODE = 1002

/**
 * Collects the successful states of the flow while the owner is started.
 */
fun <T> Flow<UiState<T>>.launchCollectionIn(owner: LifecycleOwner, block: (UiState.Success<T>) -> Unit) {
    // lifecycleScope ends the outer coroutine when the owner is destroyed.
    owner.lifecycleScope.launch {
        // Collection stops when the owner drops below STARTED and starts again from scratch on its
        // return, so a cold flow is collected afresh each time the screen comes back.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Every state other than Success is dropped here.
            collect { if (it is UiState.Success) block(it) }
        }
    }
}

fun AppCompatActivity.showRatingSheet(isExit: Boolean) {
    if (isFinishing || isDestroyed) return
    // isExit is set before show, so it is already in place when the sheet builds its views.
    RatingBarBottomSheet().also { it.isExit = isExit }
        .show(supportFragmentManager, RatingBarBottomSheet::class.java.simpleName)
}

fun AppCompatActivity.showFilesSortDialog(viewTypeIndex: Int) {
    if (isFinishing || isDestroyed) return
    SortingBottomSheetFragment().show(supportFragmentManager, SortingBottomSheetFragment::class.java.simpleName)
}

/**
 * The home screen's view choice: 0 list, 1 stack, 2 arc; the current one is checked.
 */
fun showToggleViewPopup(activity: AppCompatActivity, viewTypeIndex: Int, onToggleItemClick: (Int) -> Unit) {
    // If the current layout has no toggle view, no popup is shown.
    val anchor = activity.findViewById<View>(R.id.toggleView) ?: return
    PopupMenu(activity, anchor).apply {
        // Item ids equal the indices, so the id passed to onToggleItemClick is the view type:
        // picking Stack gives 1.
        listOf(R.string.list_view, R.string.stack_view, R.string.arc_view).forEachIndexed { index, title ->
            menu.add(0, index, index, title).isChecked = index == viewTypeIndex
        }
        // Exclusive checking makes the three items behave as radio buttons, with one checked at a
        // time.
        menu.setGroupCheckable(0, true, true)
        setOnMenuItemClickListener {
            onToggleItemClick(it.itemId)
            true
        }
    }.show()
}

/**
 * The home screen's top menu, ActionDispatcher kind 4's MarginMenuHelper: All, Recent and Favourite
 * files and Settings go to MainActivityObserver 7, the Rate us key to onItemClick.
 */
fun showHomeMenuPopup(activity: MainActivity, onItemClick: (String) -> Unit) {
    // The callback is stored on the activity first, because the dispatcher is given only the
    // activity and its binding.
    activity.onHomeMenuKey = onItemClick
    ActionDispatcher(4, activity, activity.binding)(null)
}

/**
 * Asks for access to the device's files: on Android 11 and later the all-files settings page (the
 * home screen watches the app op for the answer), before that the storage permissions, answered in
 * onRequestPermissionsResult under STORAGE_PERMISSION_REQUEST_CODE.
 */
fun AppCompatActivity.requestStoragePermissions(activity: AppCompatActivity, callback: PermissionCallback) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        try {
            activity.startActivity(
                Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:${activity.packageName}"))
            )
        } catch (e: ActivityNotFoundException) {
            // Devices without the per-app page get the general all-files access list, where the
            // user has to find the app.
            activity.startActivity(Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION))
        }
    } else {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
            STORAGE_PERMISSION_REQUEST_CODE
        )
    }
}
