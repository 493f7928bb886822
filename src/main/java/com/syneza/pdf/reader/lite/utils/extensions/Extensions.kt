/*
 * Provides extension helpers that launch coroutines tied to an activity or ViewModel, show toasts
 * through ToastHelper with preset colours, and switch a window between immersive and normal
 * system-bar modes. The activity helpers all go through launchInLifecycle, so their coroutines are
 * children of lifecycleScope and are cancelled with the activity. Some of them also skip the block
 * when the activity is already finishing. hideSystemBars and showSystemBars work as a pair on the
 * same window and root layout.
 */
package com.syneza.pdf.reader.lite.utils.extensions

import android.content.Context
import android.os.Build
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.syneza.base.view.BaseFragment
import com.syneza.pdf.reader.lite.utils.toast.ToastHelper
import all.documentreader.office.viewer.pdf.filereader.R
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

val defaultToastFlag: Int = Toast.LENGTH_SHORT


/**
 * No toast is shown while the fragment is detached, because context is then null.
 */
fun BaseFragment<*>.showBookmarkRemovedToast() {
    context?.let {
        ToastHelper.show(it, R.string.toast_bookmark_remove, R.color.bg_toast_black, "")
    }
}


/**
 * Launches block in the activity's lifecycleScope with the given context, so it is cancelled when
 * the activity is destroyed. Returns the Job.
 */
fun AppCompatActivity.launchInLifecycle(
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> Unit
) = lifecycleScope.launch(context, block = block)


/**
 * The block runs on Dispatchers.IO as a child of the lifecycle scope.
 */
@Suppress("unused")
fun AppCompatActivity.launchInLifecycleAsync(
    block: suspend CoroutineScope.() -> Unit
): Job = launchInLifecycle(Dispatchers.IO, block)

/**
 * The coroutine starts on IO and switches to Main only for the toast, which must be shown from the
 * main thread.
 */
fun AppCompatActivity.showToastAsync(message: String) {
    launchInLifecycleAsync {
        withContext(Dispatchers.Main) {
            ToastHelper.show(this@showToastAsync, 0, R.color.bg_toast_yellow, message)
        }
    }
}

/**
 * isFinishing is checked once, when the coroutine starts. The block keeps running if the activity
 * begins finishing while it runs.
 */
fun AppCompatActivity.launchWithActivityScope(
    block: suspend CoroutineScope.() -> Unit
) {
    launchInLifecycle(Dispatchers.IO) {
        if (!isFinishing) block()
    }
}


/**
 * Runs block on IO in viewModelScope, which cancels it when the ViewModel is cleared.
 */
fun ViewModel.launchInViewModelScope(
    block: suspend CoroutineScope.() -> Unit
) {
    viewModelScope.launch(Dispatchers.IO, block = block)
}

/**
 * Same as launchWithActivityScope, except that the block starts on the main dispatcher.
 */
@Suppress("unused")
fun AppCompatActivity.launchOnMainDispatcher(
    block: suspend CoroutineScope.() -> Unit
) {
    launchInLifecycle(Dispatchers.Main) {
        if (!isFinishing) block()
    }
}


/**
 * Behaves identically to launchOnMainDispatcher.
 */
@Suppress("unused")
fun AppCompatActivity.launchOnMainDispatcherSecondary(
    block: suspend CoroutineScope.() -> Unit
) {
    launchInLifecycle(Dispatchers.Main) {
        if (!isFinishing) block()
    }
}


/**
 * A coroutine exception handler that only prints the exception to standard output. It takes effect
 * only when added to a coroutine context, which the value below makes possible.
 */
@Suppress("unused")
private class SpecialCoroutineExceptionHandler :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        println("CoroutineException $exception handled !")
    }
}


@Suppress("unused")
private val specialCoroutineExceptionHandler = SpecialCoroutineExceptionHandler()

/**
 * On API 30 and later, the window stops fitting inside the system bars, the bars are hidden, and a
 * swipe shows them briefly. Older versions reach the same state with the fullscreen,
 * hide-navigation and immersive-sticky flags.
 */
fun hideSystemBars(window: Window, rootLayout: ConstraintLayout) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // For Android 11+
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val controller = WindowInsetsControllerCompat(window, rootLayout)

        // Hide all system bars
        controller.hide(WindowInsetsCompat.Type.systemBars())

        // Show the bars transiently on swipe
        controller.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE


    } else {
        // For below Android 11
        @Suppress("DEPRECATION") window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }
}


/**
 * Reverses hideSystemBars. Below API 30 the flag set is replaced with LAYOUT_STABLE alone, which
 * clears the fullscreen and hiding flags set there.
 */
fun showSystemBars(window: Window, rootLayout: ConstraintLayout) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // For Android 11+
        WindowCompat.setDecorFitsSystemWindows(window, true)
        val controller = WindowInsetsControllerCompat(window, rootLayout)

        // Show all system bars
        controller.show(WindowInsetsCompat.Type.systemBars())


    } else {
        // For below Android 11
        @Suppress("DEPRECATION") window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }
}




/**
 * message is a string resource id. Nothing happens when the fragment has no context.
 */
fun Fragment.showYellowToastForFragment(message: Int) {
    context?.let {
        ToastHelper.show(it, message, R.color.bg_toast_yellow, "")
    }
}

fun Context.showYellowToast(message: Int) {
    ToastHelper.show(this, message, R.color.bg_toast_yellow, "")
}
