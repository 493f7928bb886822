package com.syneza.pdf.reader.lite.domain.models

import androidx.annotation.Keep

/**
 * A row of the language screen; code is the locale tag applied.
 */
@Keep
data class AppLanguage(
    val name: String,
    val code: String,
    val flag: Int,
    val isSelected: Boolean,
)
