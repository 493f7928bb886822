/*
 * Visibility helpers that switch between VISIBLE and GONE. Neither uses INVISIBLE, so a hidden
 * view gives up its space in the layout.
 */
package com.syneza.base.extension

import android.view.View

/**
 * Shows the view, or removes it from the layout when isVisible is false.
 */
@JvmOverloads
fun View.show(isVisible: Boolean = true) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View.hide() {
    visibility = View.GONE
}
