/*
 * Runnable whose run dismisses the PopupWindow passed in at construction.
 */
package com.syneza.pdf.reader.lite.presentation.ui.dialogs

import android.widget.PopupWindow

class DismissWindowRunnable(
    private val window: PopupWindow
) : Runnable {
    override fun run() {
        window.dismiss()
    }
}
