/*
 * Helpers for storage access and lifecycle checks. hasStorageAccess picks its check by API level.
 * The run helpers call a block only while the activity, or the fragment's host activity, is
 * neither finishing nor destroyed. Both run helpers rely on isActivityAlive.
 */
package com.syneza.base.extension

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Whether the app may read the device's documents: all-files access from Android 11, the read
 * permission before.
 */
fun Context.hasStorageAccess(): Boolean =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // From API 30 only all-files access counts, so a granted READ_EXTERNAL_STORAGE alone still
        // gives false there.
        Environment.isExternalStorageManager()
    } else {
        ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED
    }

fun Activity.isActivityAlive(): Boolean = !isFinishing && !isDestroyed

/**
 * Runs block with the activity unless it is finishing or destroyed.
 */
fun <T : Activity> runIfAlive(activity: T, block: (T) -> Unit) {
    if (activity.isActivityAlive()) block(activity)
}

/**
 * Runs block only while the fragment is added to a live activity.
 */
fun Fragment.runIfFragmentAlive(block: () -> Unit) {
    // A detached fragment has no activity, so this returns without running block.
    val host = activity ?: return
    if (isAdded && host.isActivityAlive()) block()
}

fun logMessage(tag: String, message: String) {
    Log.d(tag, message)
}
