/*
 * Writes a debug-level message to the Android log under a fixed tag.
 */
@file:JvmName("InAppUpdateUtilKt")

package com.syneza.pdf.reader.lite.utils.in_app_update

import android.util.Log

fun logDebug(msg:String){
    Log.d("Hello", msg)
}
