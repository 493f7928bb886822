/*
 * Debounces the detail sheet's second close control: a tap dismisses the sheet only if more than
 * 500 ms have passed since the last recorded tap.
 */
package com.syneza.pdf.reader.lite.presentation.ui.bottomSheets

import android.view.View
import kotlin.jvm.internal.Ref

class DetailCloseSheet1ClickListener(
    private val lastClickTime: Ref.LongRef,
    private val fragment: DetailBottomSheetFragment
) : View.OnClickListener {

    private val delayMillis = 500

    override fun onClick(v: View) {
       val currentTime = System.currentTimeMillis()
       val timeDiff = currentTime - lastClickTime.element
       // Updated before the check, so a tap at 400 ms is dropped, and the next one counts from 400
       // ms rather than from the last dismiss attempt.
       lastClickTime.element = System.currentTimeMillis()
       if (timeDiff > delayMillis) {
           fragment.dismiss()
       }
    }
}
