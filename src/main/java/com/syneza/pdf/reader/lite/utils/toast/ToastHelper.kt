/*
 * Shows a toast whose view is a TextView built here, so colour, padding and text contrast are set
 * in code rather than by the system style.
 */
package com.syneza.pdf.reader.lite.utils.toast

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import android.graphics.Color

/**
 * Short toast on a coloured background. The text is the string resource messageRes, or message
 * when messageRes is 0.
 */
object ToastHelper {
    fun show(context: Context, messageRes: Int, backgroundColorRes: Int, message: String) {
        val text = if (messageRes != 0) context.getString(messageRes) else message
        // 12 dp at the sides and 6 dp at top and bottom; at density 2 that is 24 and 12 pixels.
        val padding = (12 * context.resources.displayMetrics.density).toInt()
        val label = TextView(context).apply {
            this.text = text
            gravity = Gravity.CENTER
            setPadding(padding, padding / 2, padding, padding / 2)
            val background = ContextCompat.getColor(context, backgroundColorRes)
            setBackgroundColor(background)
            // White has luminance 1 and gets black text; black has luminance 0 and gets white
            // text.
            setTextColor(if (ColorUtils.calculateLuminance(background) > 0.5) Color.BLACK else Color.WHITE)
        }
        Toast(context).apply {
            @Suppress("DEPRECATION")
            view = label
            duration = Toast.LENGTH_SHORT
        }.show()
    }
}
