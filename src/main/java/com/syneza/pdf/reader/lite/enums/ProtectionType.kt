package com.syneza.pdf.reader.lite.enums

import androidx.annotation.Keep

/**
 * Represents the different types of protection that can be applied to a document.
 *
 * This enum is marked with the `@Keep` annotation to prevent
 * it from being obfuscated or removed during ProGuard/R8 minification.
 */
@Keep
enum class ProtectionType {
    /** The document is not protected in any way. */
    NOT_PROTECTED,

    /** The document is protected by a password. */
    PASSWORD_PROTECTED,

    /** The document is corrupted and cannot be opened. */
    CORRUPTED
}
