/*
 * One key string and two value strings for the update screen type.
 */
package com.syneza.pdf.reader.lite.utils.constants

object SettingConstants {
    const val UPDATE_SCREEN_TYPE_KEY = "update_screen_type"
    const val UPDATE_SCREEN_TYPE_LATER = "remind_me_later"
    const val UPDATE_SCREEN_TYPE_IGNORE = "ignore"

}
