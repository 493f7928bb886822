/*
 * LIST has ordinal 0 and GRID has 1; @Keep keeps both names through shrinking.
 */
package com.syneza.pdf.reader.lite.enums

import androidx.annotation.Keep

/**
 * Layout of a file list: one row per file or a grid.
 */
@Keep
enum class ViewType {
    LIST, GRID
}
