/*
 * A namespace for the MenuItem enum; it holds no state or behaviour.
 */
package com.syneza.pdf.reader.lite.presentation.ui.dialogs

/**
 * The home screen's top menu (menu.MarginMenuHelper shows it).
 */
object DialogHelper {
    enum class MenuItem {
        ALL_FILES_VIEWED,
        RECENT_FILES_VIEWED,
        FAV_FILES_VIEWED,
        SETTINGS
    }
}
