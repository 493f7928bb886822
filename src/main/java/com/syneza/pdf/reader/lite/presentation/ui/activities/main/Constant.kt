/*
 * Both are compile-time constants, inlined wherever they are read.
 */
package com.syneza.pdf.reader.lite.presentation.ui.activities.main

/**
 * Keys of the home screen's top menu items.
 */
object Constant {
    const val key_settings = "settings"
    const val key_rate_us = "rate_us"
}
