package com.syneza.pdf.reader.lite.utils.extensions

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import timber.log.Timber

/**
 * Checks if any of the given items is contained in the input, ignoring case.
 *
 * @param items A list of strings to check within the input.
 * @return True if any string in [items] is found within the input, false otherwise.
 */
fun String.containsIgnoreCase(items: List<String>): Boolean {
    // Returns false for an empty list. An empty string in items matches any input.
    return items.any { this.contains(it, ignoreCase = true) }
}


/**
 * Matching is case-sensitive. Unknown or lowercase names get 4, the same code as "PDF".
 */
fun String.toFileTypeCode(): Int = when (this) {
    "PDF" -> 4
    "WORD" -> 0
    "EXCEL" -> 1
    "PPT" -> 2
    "TEXT" -> 6
    "HTML" -> 15
    else -> 4 // default/fallback
}

fun getInAppUpdateType(): String {
    val key = "inapp_update_type"
    val remoteConfig = FirebaseRemoteConfig.getInstance()
    // Firebase returns an empty string when the key has no value.
    val inappUpdateTypeStr = remoteConfig.getString(key)
    Timber.d("key:$key value $inappUpdateTypeStr")
    return inappUpdateTypeStr
}
