/*
 * Any value other than 1 or 2, including negative or large ones, gives af_.
 */
package com.syneza.pdf.reader.lite.presentation.ui.activities.main.home.listView

/**
 * Prefix of the listing's analytics events by the files shown: all (0), recent (1) or favourite (2),
 * as in af_lv_press, rf_lv_press and ff_lv_press.
 */
fun selectionEventPrefix(selectedFiles: Int): String = when (selectedFiles) {
    1 -> "rf_"
    2 -> "ff_"
    else -> "af_"
}
