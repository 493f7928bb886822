package com.syneza.pdf.reader.lite.utils.extensions

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Deletes the page images kept in the app-private directory name (made with getDir) on a
 * background thread. It does not wait for the caller's lifecycle, so it also runs from onDestroy.
 */
fun Context.clearTempDir(name: String) {
    val dir = getDir(name, Context.MODE_PRIVATE)
    CoroutineScope(Dispatchers.IO).launch {
        dir.listFiles()?.forEach { it.deleteRecursively() }
    }
}
