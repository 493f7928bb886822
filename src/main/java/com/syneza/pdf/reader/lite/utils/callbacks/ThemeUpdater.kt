/*
 * Defines one method through which implementers receive an AppTheme to apply.
 */
package com.syneza.pdf.reader.lite.utils.callbacks

import com.syneza.pdf.reader.lite.domain.models.AppTheme

interface ThemeUpdater {
    fun updateTheme(theme: AppTheme)
}
