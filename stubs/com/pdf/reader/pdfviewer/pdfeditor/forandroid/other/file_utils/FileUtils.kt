// Stands in for logMessage of another private package of the app's maker, which cannot be had here.
package com.pdf.reader.pdfviewer.pdfeditor.forandroid.other.file_utils

import android.util.Log

fun logMessage(message: String) {
    Log.d("FileUtils", message)
}
