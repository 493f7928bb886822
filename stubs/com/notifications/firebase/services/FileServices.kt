// Stands in for the maker's private library com.notifications.firebase (services), which cannot be had here:
// resolving a content Uri to a file path, handing on a copied file's details, and the merge log.
package com.notifications.firebase.services

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import org.json.JSONObject

/** The file path behind a file Uri, or the DATA column a content provider gives; null when there is none. */
fun Context.getPathFromUri(uri: Uri): String? {
    if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
    if (uri.scheme != ContentResolver.SCHEME_CONTENT) return null
    return try {
        contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
            val index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
            if (index >= 0 && cursor.moveToFirst()) cursor.getString(index) else null
        }
    } catch (e: Exception) {
        logMergeMessage("MergeLogs", "getPathFromUri: ${e.message}")
        null
    }
}

/** Hands the copied file's name, path, size and date (as FileInfoLoader writes them) to callback. */
fun handleViewInputStream(result: JSONObject, callback: (String, Any?, String, String) -> Unit) {
    val path = result.optString("Path")
    if (path.isEmpty()) return
    callback(result.optString("Name"), path, result.optString("Size"), result.optString("Date"))
}

fun logMergeMessage(tag: String, message: String) {
    Log.d(tag, message)
}
