package com.syneza.pdf.reader.lite.enums

import androidx.annotation.Keep

/**
 * Represents distinct screens within the application.
 *
 * This enum is marked with the `@Keep` annotation to prevent
 * it from being obfuscated or removed during ProGuard/R8 minification.
 */
@Keep
enum class AppScreens {
    /**
     * Any screen that is not READER is grouped under OTHER.
     */
    READER, OTHER
}
