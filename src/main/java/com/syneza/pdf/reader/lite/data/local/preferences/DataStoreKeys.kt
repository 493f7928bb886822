/*
 * Holds the names used for stored settings. Most are typed DataStore keys read through
 * DataStoreManager. The strings below them are plain names, not Preferences.Key objects.
 */
package com.syneza.pdf.reader.lite.data.local.preferences

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

object DataStoreKeys {
    val premiumUser = booleanPreferencesKey("premium_user")
    val appTheme = stringPreferencesKey("app_theme")
    /**
     * APP_THEME is the same key object as appTheme, so both read and write the one "app_theme"
     * entry.
     */
    val APP_THEME = appTheme
    val sortOrder = stringPreferencesKey("sort_order")
    val showTutorial = booleanPreferencesKey("show_tutorial")
    /**
     * This is an Int key. sessionKeyFlow returns 1 while it is unset.
     */
    val sessionKey = intPreferencesKey("session_key")
    val isNotificationAvailable = booleanPreferencesKey("is_notification_available")
    val showAppLanguageScreen = booleanPreferencesKey("show_app_language_screen")
    val isPageByPage = booleanPreferencesKey("is_page_by_page")
    val isSwipeHorizontal = booleanPreferencesKey("is_swipe_horizontal")
    val pdfDarkMode = booleanPreferencesKey("pdf_dark_mode")
    val isRated = booleanPreferencesKey("is_rated")
    /**
     * These are plain Strings rather than typed keys, so they cannot be passed to getValue or
     * getSortValue.
     */
    val appSession = "app_session"
    val mainScreenSelectedView = "main_screen_selected_view"
    val remoteSelectedView = "remote_selected_view"
    val mainViewChanged = "main_view_changed"

    const val toggleGuideKey = "toggle_guide_key"

    const val schemaVersion = 1
}
