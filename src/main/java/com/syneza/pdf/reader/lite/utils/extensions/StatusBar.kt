package com.syneza.pdf.reader.lite.utils.extensions

import android.app.Activity
import androidx.core.content.ContextCompat

/**
 * Paints the status bar with the colour resource colorRes.
 */
fun Activity.setStatusBarColor2(colorRes: Int) {
    window.statusBarColor = ContextCompat.getColor(this, colorRes)
}
