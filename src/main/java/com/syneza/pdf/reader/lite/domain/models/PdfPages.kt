package com.syneza.pdf.reader.lite.domain.models

import androidx.annotation.Keep

/**
 * A page thumbnail of a reader. An empty thumbPath means it is not rendered yet; isDark differs
 * from isOriginalDark when the thumbnail must be shown inverted.
 */
@Keep
data class PdfPages(
    val position: Int,
    var thumbPath: String,
    var isSelected: Boolean,
    var isDark: Boolean,
    var isOriginalDark: Boolean,
)
