/*
 * Handles the broadcast sent when the launcher confirms a pinned file shortcut. A matching action
 * with callback id 1001 posts the shortcut result to the activity after 250 ms. Each delivery then
 * unregisters the receiver held in the shared shortcutReceiver global and resets the flags that
 * createFileShortcut checks before it registers again.
 */
package com.syneza.pdf.reader.lite.utils.commonUtils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.syneza.pdf.reader.lite.utils.extensions.logError
import com.syneza.pdf.reader.lite.utils.extensions.postDelayedOnMainThread

internal class FileShortcutReceiver(
    val action: String,
    private val msgEvent: String,
    private val activity: FragmentActivity
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == action) {
            // A missing extra reads as -1, so only the result intent built in createFileShortcut,
            // which is tagged 1001, gets past this check.
            val callbackId = intent.getIntExtra("pinnedShortcutCallbackIntent", -1)
            if (callbackId == 1001) {
                postDelayedOnMainThread({
                    activity.postShortcutResult(msgEvent)
                }, 250L)
            }
        }
        // This runs for every received intent, matching or not, so one registration serves one pin
        // request. Clearing both globals lets the next createFileShortcut build and register a
        // fresh receiver.
        try {
            shortcutReceiver?.let {
                if (isReceiverRegistered) {
                    context.unregisterReceiver(it)
                    isReceiverRegistered = false
                    shortcutReceiver = null
                }
            }
        } catch (e: Exception) {
            logError("Unregister error: ${e.message}")
        }
    }
}
