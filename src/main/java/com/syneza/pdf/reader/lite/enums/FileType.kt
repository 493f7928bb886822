package com.syneza.pdf.reader.lite.enums

import androidx.annotation.Keep

/**
 * Represents different types of files that the application can handle.
 *
 * This enum is marked with the `@Keep` annotation to prevent
 * it from being obfuscated or removed during ProGuard/R8 minification.
 */
@Keep
enum class FileType {
    /** All file types, regardless of specific format. */
    ALL,

    /** Portable Document Format files. */
    PDF,

    /** Microsoft Word documents. */
    WORD,

    /** Microsoft PowerPoint presentations. */
    PPT,

    /** Microsoft Excel spreadsheets. */
    EXCEL,

    /** Plain text files. */
    TEXT,

    /** Any other file types not explicitly categorized. */
    OTHER,

    /** JavaScript Object Notation files. */
    JSON,

    /** Extensible Markup Language files. */
    XML,

    /** HyperText Markup Language files. */
    HTML,

    /** RAR archive files. */
    RAR,

    /** ZIP archive files. */
    ZIP

}
