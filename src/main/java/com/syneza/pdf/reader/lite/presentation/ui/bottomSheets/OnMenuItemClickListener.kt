/*
 * Single-method callback through which a sheet reports the chosen menu entry.
 */
package com.syneza.pdf.reader.lite.presentation.ui.bottomSheets

import com.syneza.pdf.reader.lite.domain.models.Menus

fun interface OnMenuItemClickListener {
    fun onMenuItemClick(info: Menus?)
}
