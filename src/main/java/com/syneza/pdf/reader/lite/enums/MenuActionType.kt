package com.syneza.pdf.reader.lite.enums

import androidx.annotation.Keep

/**
 * Represents the types of actions that can be performed from a context menu.
 *
 * This enum is marked with the `@Keep` annotation to prevent
 * it from being obfuscated or removed during ProGuard/R8 minification.
 */
@Keep
enum class MenuActionType {
    /** Action to delete a file. */
    DELETE_FILE,

    /** Action to rename a file. */
    RENAME_FILE
}
