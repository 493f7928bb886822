/*
 * Four string identifiers for themes: light, dark, sepia and original.
 */
package com.syneza.pdf.reader.lite.utils.constants

object ThemeConstants {
    const val LIGHT = "light"
    const val DARK = "dark"
    const val SEPIA = "sepia"
    const val ORIGINAL = "original"
}
