/*
 * Declaration order fixes the ordinals, from DELETE at 0 to PRINT at 7, and @Keep keeps the names.
 */
package com.syneza.pdf.reader.lite.enums

import androidx.annotation.Keep

/**
 * The actions of a file's menu sheet.
 */
@Keep
enum class MenusClicks {
    DELETE,
    RENAME,
    SHARE,
    DETAILS,
    FAVOURITE,
    SHORTCUT,
    JUMP_TO_PAGE,
    PRINT
}
