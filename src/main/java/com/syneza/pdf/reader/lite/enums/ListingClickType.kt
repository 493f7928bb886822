/*
 * @Keep stops code shrinking from renaming or removing these constants; declaration order sets
 * each ordinal.
 */
package com.syneza.pdf.reader.lite.enums

import androidx.annotation.Keep

/**
 * What a tap on a row of a file list asks for.
 */
@Keep
enum class ListingClickType {
    OPEN,
    FAV_CLICK,
    MORE_CLICK,
    SHARE_CLICK,
    RENAME_CLICK,
    ITEM_LONG_CLICK
}
