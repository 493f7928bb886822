/*
 * Both functions log under the one tag PdfReaderLiteLogs, so all of the app's errors can be
 * filtered together in logcat.
 */
package com.syneza.pdf.reader.lite.utils.extensions

import android.content.Context
import android.util.Log

/**
 * Error-level log line under the app's tag.
 */
fun logError(message: String) {
    Log.e("PdfReaderLiteLogs", message)
}

/**
 * Logs a caught exception's message together with the screen that caught it.
 */
fun logException(context: Context, message: String?) {
    // A null message prints as the word null, as in MainActivity: null.
    Log.e("PdfReaderLiteLogs", "${context.javaClass.simpleName}: $message")
}
