/*
 * Click handler that passes a tap to the holder's clickType callback with its menu and position,
 * but only when the last recorded click was more than 500 ms earlier.
 */
package com.syneza.pdf.reader.lite.presentation.view.holders

import android.view.View
import com.syneza.pdf.reader.lite.domain.models.Menus
import kotlin.jvm.internal.Ref

class MenuClickListener(
    private val lastClickTime: Ref.LongRef,
    private val holder: MenuViewHolder,
    private val menus: Menus,
    private val position: Int
) : View.OnClickListener {
    private val debounceInterval = 500
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()

        val timeSinceLastClick = currentTime - lastClickTime.element

        // The time is recorded even when a click is rejected. After a click at 1000 ms, taps at
        // 1400 and 1800 ms each see a 400 ms gap, so neither fires.
        lastClickTime.element = System.currentTimeMillis()

        if (timeSinceLastClick > debounceInterval) {
            holder.clickType.invoke(menus, position)
        }
    }
}
