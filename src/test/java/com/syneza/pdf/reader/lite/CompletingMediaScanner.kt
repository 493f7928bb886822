package com.syneza.pdf.reader.lite

import android.content.Context
import android.media.MediaScannerConnection
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The host's media scanner: each scan completes and calls back, as on a device (Robolectric's never calls back). */
@Implements(MediaScannerConnection::class)
class CompletingMediaScanner {
    companion object {
        @JvmStatic
        @Implementation
        fun scanFile(context: Context, paths: Array<String>, mimeTypes: Array<String>?, callback: MediaScannerConnection.OnScanCompletedListener?) {
            paths.forEach { callback?.onScanCompleted(it, null) }
        }
    }
}
