/*
 * View helpers: line-break style toggling on API 33 and later, a click listener that drops rapid
 * repeat clicks, and delayed focus plus keyboard for an EditText.
 */
package com.syneza.pdf.reader.lite.utils.extensions

import android.graphics.text.LineBreakConfig
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView

/**
 * Top-level and shared by every debounced listener, so a click on one view also blocks clicks on
 * other views for the window.
 */
private var lastViewClickTime = 0L

fun TextView.setTextLineBreakEnabled(isEnable : Boolean) {
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
        post {
            lineBreakWordStyle = if(isEnable) LineBreakConfig.LINE_BREAK_WORD_STYLE_PHRASE else LineBreakConfig.LINE_BREAK_WORD_STYLE_NONE
        }
    }
}

fun View.setOnDebouncedClickListener(action: (View) -> Unit) {
    val delayMilliseconds = 1000L
    // Ignore clicks that arrive within the delay of the previous one
    setOnClickListener { view ->
        val now = System.currentTimeMillis()
        // Example: a click at 5000 ms is accepted; one at 5800 ms is dropped, and one at 6000 ms
        // is accepted.
        if (now - lastViewClickTime >= delayMilliseconds) {
            lastViewClickTime = now
            action(view)
        }
    }
}

fun EditText.showKeyboardDelayed() {
    Handler(Looper.getMainLooper()).postDelayed({
        focusable = View.FOCUSABLE
        if (requestFocus()) {
            showKeyboard()
        }
    }, 200)
}
