/*
 * Stateless Activity and Context helpers for running, launching and navigating from screens. The
 * exception is isThrottleElapsed: its single timestamp is shared by every caller in the process,
 * so a tap on one screen also holds back taps on another within the same second.
 */
package com.syneza.pdf.reader.lite.utils.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.SystemClock
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.syneza.base.extension.isActivityAlive
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Time of the last tap let through by isThrottleElapsed; one window for the whole app.
 */
private var lastThrottledClick: Long? = null

/**
 * True when at least a second has passed since the last tap let through, which then starts a new
 * window; false drops the tap.
 */
fun Context.isThrottleElapsed(): Boolean {
    // elapsedRealtime is not moved by wall-clock changes, so changing the device time cannot
    // shorten or stretch the window.
    val now = SystemClock.elapsedRealtime()
    val last = lastThrottledClick
    // The first call ever passes. With taps at 0, 600 and 1000 ms, the one at 600 is dropped and
    // the one at 1000 passes, since 1000 - 0 is not below 1000. A dropped tap does not move the
    // window.
    if (last != null && now - last < 1000L) return false
    lastThrottledClick = now
    return true
}

/**
 * Uses the system density rather than a context's and truncates, so 3 at density 2.625 gives 7,
 * not 8.
 */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

fun Context.dpToPx(dp: Float): Int = (dp * resources.displayMetrics.density).toInt()

/**
 * Runs block while the activity is alive; an exception it throws is logged, not raised.
 */
fun Activity.runSafely(block: () -> Unit) {
    // When the activity is gone the block is skipped silently. Only Exception is caught, so an
    // Error still propagates.
    if (!isActivityAlive()) return
    try {
        block()
    } catch (e: Exception) {
        logError("runSafely ${e.message}")
    }
}

/**
 * runSafely on the main thread.
 */
fun Activity.runOnMainThreadSafely(block: () -> Unit) {
    // The liveness check is made inside the UI-thread block, so it sees the activity's state at
    // that moment rather than at the call.
    runOnUiThread { runSafely(block) }
}

/**
 * Starts block on Dispatchers.Default in the activity's lifecycleScope.
 */
fun AppCompatActivity.launchDefaultInLifecycle(block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.launch(Dispatchers.Default, block = block)

/**
 * Calls action with the field's text after each edit.
 */
fun EditText.doOnTextChanged(action: (String) -> Unit) {
    // A null Editable reaches action as an empty string.
    addTextChangedListener(TextChangedWatcher { action(it?.toString() ?: "") })
}

/**
 * Starts T with the given extras at the root of a new task, clearing what was above it.
 */
inline fun <reified T : Activity> Activity.startFreshActivity(vararg extras: Pair<String, Any?>) {
    startActivity(Intent(this, T::class.java).apply {
        // bundleOf throws for a value of a type a Bundle cannot hold, before anything is started.
        putExtras(bundleOf(*extras))
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
    })
}

/**
 * Deletes everything in the app's private directory of that name, leaving the directory itself.
 */
fun Context.clearTempDir(name: String) {
    // getDir creates the directory if it is missing. A null listing deletes nothing, and a file
    // that fails to delete is passed over without error.
    getDir(name, Context.MODE_PRIVATE).listFiles()?.forEach { it.deleteRecursively() }
}

fun Activity.setStatusBarColor2(colorRes: Int) {
    @Suppress("DEPRECATION")
    window.statusBarColor = ContextCompat.getColor(this, colorRes)
}
