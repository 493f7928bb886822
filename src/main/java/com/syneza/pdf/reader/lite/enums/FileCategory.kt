package com.syneza.pdf.reader.lite.enums

import androidx.annotation.Keep

/**
 * Represents different categories of files within the application.
 *
 * This enum is marked with the `@Keep` annotation to prevent
 * it from being obfuscated or removed during ProGuard/R8 minification.
 */
@Keep
enum class FileCategory {
    /** Files that have been recently accessed or modified. */
    RECENT,

    /** Files that have been marked as favorite by the user. */
    FAVORITE,

    /** All available files, regardless of category. */
    ALL
}
