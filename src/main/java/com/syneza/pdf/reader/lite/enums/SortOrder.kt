package com.syneza.pdf.reader.lite.enums

import androidx.annotation.Keep

/**
 * Represents the order in which items should be sorted.
 *
 * This enum is marked with the `@Keep` annotation to prevent
 * it from being obfuscated or removed during ProGuard/R8 minification.
 */
@Keep
enum class SortOrder {
    /** Sort in ascending order (e.g., A to Z, smallest to largest). */
    ASCENDING,

    /** Sort in descending order (e.g., Z to A, largest to smallest). */
    DESCENDING
}
