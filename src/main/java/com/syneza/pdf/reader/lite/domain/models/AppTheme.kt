package com.syneza.pdf.reader.lite.domain.models

import androidx.annotation.Keep

/**
 * A row of the theme sheet; key is the value stored in DataStore.
 */
@Keep
data class AppTheme(
    val icon: Int,
    val key: String,
    val name: String,
    var isSelected: Boolean = false,
)
