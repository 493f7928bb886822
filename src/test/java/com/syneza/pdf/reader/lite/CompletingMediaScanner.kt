/*
 * A Robolectric shadow that replaces MediaScannerConnection's static scanFile, so app code waiting
 * for a scan to finish can go on in tests that list this class in their @Config shadows.
 */
package com.syneza.pdf.reader.lite

import android.content.Context
import android.media.MediaScannerConnection
import android.os.Handler
import android.os.Looper
import kotlin.concurrent.thread
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The host's media scanner: each scan completes and calls back, as on a device (Robolectric's never calls back).
 * As a device's scanner service, it answers a little later, once the storage watcher has seen the change.
 */
@Implements(MediaScannerConnection::class)
class CompletingMediaScanner {
    companion object {
        @JvmStatic
        @Implementation
        fun scanFile(context: Context, paths: Array<String>, mimeTypes: Array<String>?, callback: MediaScannerConnection.OnScanCompletedListener?) {
            val main = Handler(Looper.getMainLooper())
            // A background thread waits 50 ms, then posts one callback per path to the main
            // looper, so callbacks run only when a test idles that looper; the reported Uri is
            // always null.
            thread { Thread.sleep(50); paths.forEach { main.post { callback?.onScanCompleted(it, null) } } }
        }
    }
}
