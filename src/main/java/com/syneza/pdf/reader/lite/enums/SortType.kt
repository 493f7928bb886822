package com.syneza.pdf.reader.lite.enums

import androidx.annotation.Keep

/**
 * Represents the different criteria by which items can be sorted.
 *
 * This enum is marked with the `@Keep` annotation to prevent
 * it from being obfuscated or removed during ProGuard/R8 minification.
 */
@Keep
enum class SortType {
    /** Sort by the name of the item. */
    NAME,

    /** Sort by the last modification date of the item. */
    LAST_MODIFIED,

    /** Sort by the size of the item. */
    SIZE
}
