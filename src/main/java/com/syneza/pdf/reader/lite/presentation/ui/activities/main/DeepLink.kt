/*
 * handleDeeplink restricts the intent to this package before resolving it, so it never opens
 * another app. DeepLinkManager hands out its stored link once.
 */
package com.syneza.pdf.reader.lite.presentation.ui.activities.main

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the link in the screen of this app that declares it (the manifest's VIEW filters).
 * False when no screen of the app takes it.
 */
fun MainActivity.handleDeeplink(uri: Uri): Boolean {
    val intent = Intent(Intent.ACTION_VIEW, uri).setPackage(packageName)
    // Checking resolveActivity first avoids the ActivityNotFoundException that startActivity would
    // throw.
    if (intent.resolveActivity(packageManager) == null) return false
    startActivity(intent)
    return true
}

/** Holds the deferred deep link Adjust reports at install (MyApp) until the home screen reads it. */
object DeepLinkManager {
    var deferredDeeplink: Uri? = null

    /** The deferred link, given once. */
    fun checkForDeferredDeeplink(context: Context): Uri? {
        val uri = deferredDeeplink
        // The field is cleared before returning, so a second call gets null.
        deferredDeeplink = null
        return uri
    }
}
