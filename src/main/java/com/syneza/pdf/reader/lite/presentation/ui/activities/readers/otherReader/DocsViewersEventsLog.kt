/*
 * Turns a viewer event code and a document type code into an analytics event name and a readable
 * description, then hands both to FirebaseEventsKey.logFirebase together with the receiving
 * Context. The function runs once per call with no state of its own, so callers may invoke it from
 * any viewer screen in any order. The lookup is a nested when: the outer branch picks the action
 * from the event code, and the inner branch picks the document type. Every name is built the same
 * way, a type prefix (txt, excel, ppt, word or others) plus "_viewer_" plus an action suffix.
 * Because of the JvmName annotation, Java code calls it as a static
 * DocsViewersEventsLog.logViewerEvent(context, type, event).
 */
@file:JvmName("DocsViewersEventsLog")

package com.syneza.pdf.reader.lite.presentation.ui.activities.readers.otherReader

import android.content.Context

import com.syneza.pdf.reader.lite.utils.firebaseEvents.FirebaseEventsKey

/**
 * Despite its name, fileExtension is compared against the type codes "TEXT", "EXCEL", "PPT",
 * "WORD" and "OTHER", not against real extensions such as "txt" or "xlsx". Both arguments are
 * matched by exact, case-sensitive string equality, so "Excel" or "pdf" gets no special treatment
 * and falls into the others branch. The event may be null. This function neither returns a value
 * nor catches anything itself, so whatever logFirebase does with the Context decides any failure
 * that reaches the caller. For example, ("EXCEL", "MENU_PRINT_PRESS") logs
 * "excel_viewer_menu_print_press".
 */
fun Context.logViewerEvent(fileExtension: String, event: String?) {
    // The pair is destructured into the name and the detail that are logged. Both strings go to
    // logFirebase unchanged, so editing any of them, including mixed-case segments such as
    // "jumpTo" or "darkMode", changes the event name that gets recorded. Inside each action,
    // "OTHER" and the inner else give the same pair, so any unknown type code is logged under the
    // others prefix: ("pdf", "BACK") gives "others_viewer_back_press". A null or unlisted event
    // code ignores the type entirely and reaches the outer else, which always returns the Word
    // start event: ("PPT", null) gives "word_viewer_activity_started". To add a new action, write
    // a new outer branch with all six inner cases.
    val (eventName, eventDetail) = when (event) {
        "STARTED" -> when (fileExtension) {
            "TEXT" -> "txt_viewer_activity_started" to "Event is triggered when the TXT viewer activity is initiated."
            "EXCEL" -> "excel_viewer_activity_started" to "Event is triggered when the Excel viewer activity is initiated."
            "PPT" -> "ppt_viewer_activity_started" to "Event is triggered when the PPT viewer activity is initiated."
            "WORD" -> "word_viewer_activity_started" to "Event is triggered when the Word viewer activity is initiated."
            "OTHER" -> "others_viewer_activity_started" to "Event is triggered when the Others viewer activity is initiated."
            else -> "others_viewer_activity_started" to "Event is triggered when the Others viewer activity is initiated."
        }

        "MENU_JUMP_TO_PRESS" -> when (fileExtension) {
            "TEXT" -> "txt_viewer_menu_jumpTo_press" to "Event is triggered when the jump to option in the TXT viewer menu is pressed."
            "EXCEL" -> "excel_viewer_menu_jumpTo_press" to "Event is triggered when the jump to option in the Excel viewer menu is pressed."
            "PPT" -> "ppt_viewer_menu_jumpTo_press" to "Event is triggered when the jump to option in the PPT viewer menu is pressed."
            "WORD" -> "word_viewer_menu_jumpTo_press" to "Event is triggered when the jump to option in the Word viewer menu is pressed."
            "OTHER" -> "others_viewer_menu_jumpTo_press" to "Event is triggered when the jump to option in the Others viewer menu is pressed."
            else -> "others_viewer_menu_jumpTo_press" to "Event is triggered when the jump to option in the Others viewer menu is pressed."
        }

        "MENU_RENAME_PRESS" -> when (fileExtension) {
            "TEXT" -> "txt_viewer_menu_rename_press" to "Event is triggered when the rename option in the TXT viewer menu is pressed."
            "EXCEL" -> "excel_viewer_menu_rename_press" to "Event is triggered when the rename option in the Excel viewer menu is pressed."
            "PPT" -> "ppt_viewer_menu_rename_press" to "Event is triggered when the rename option in the PPT viewer menu is pressed."
            "WORD" -> "word_viewer_menu_rename_press" to "Event is triggered when the rename option in the Word viewer menu is pressed."
            "OTHER" -> "others_viewer_menu_rename_press" to "Event is triggered when the rename option in the Others viewer menu is pressed."
            else -> "others_viewer_menu_rename_press" to "Event is triggered when the rename option in the Others viewer menu is pressed."
        }

        "MENU_DETAIL_PRESS" -> when (fileExtension) {
            "TEXT" -> "txt_viewer_menu_detail_press" to "Event is triggered when the detail option in the TXT viewer menu is pressed."
            "EXCEL" -> "excel_viewer_menu_detail_press" to "Event is triggered when the detail option in the Excel viewer menu is pressed."
            "PPT" -> "ppt_viewer_menu_detail_press" to "Event is triggered when the detail option in the PPT viewer menu is pressed."
            "WORD" -> "word_viewer_menu_detail_press" to "Event is triggered when the detail option in the Word viewer menu is pressed."
            "OTHER" -> "others_viewer_menu_detail_press" to "Event is triggered when the detail option in the Others viewer menu is pressed."
            else -> "others_viewer_menu_detail_press" to "Event is triggered when the detail option in the Others viewer menu is pressed."
        }

        "MENU_PRINT_PRESS" -> when (fileExtension) {
            "TEXT" -> "txt_viewer_menu_print_press" to "Event is triggered when the print option in the TXT viewer menu is pressed."
            "EXCEL" -> "excel_viewer_menu_print_press" to "Event is triggered when the print option in the Excel viewer menu is pressed."
            "PPT" -> "ppt_viewer_menu_print_press" to "Event is triggered when the print option in the PPT viewer menu is pressed."
            "WORD" -> "word_viewer_menu_print_press" to "Event is triggered when the print option in the Word viewer menu is pressed."
            "OTHER" -> "others_viewer_menu_print_press" to "Event is triggered when the print option in the Others viewer menu is pressed."
            else -> "others_viewer_menu_print_press" to "Event is triggered when the print option in the Others viewer menu is pressed."
        }

        "MENU_SHARE_PRESS" -> when (fileExtension) {
            "TEXT" -> "txt_viewer_menu_share_press" to "Event is triggered when the share option in the TXT viewer menu is pressed."
            "EXCEL" -> "excel_viewer_menu_share_press" to "Event is triggered when the share option in the Excel viewer menu is pressed."
            "PPT" -> "ppt_viewer_menu_share_press" to "Event is triggered when the share option in the PPT viewer menu is pressed."
            "WORD" -> "word_viewer_menu_share_press" to "Event is triggered when the share option in the Word viewer menu is pressed."
            "OTHER" -> "others_viewer_menu_share_press" to "Event is triggered when the share option in the Others viewer menu is pressed."
            else -> "others_viewer_menu_share_press" to "Event is triggered when the share option in the Others viewer menu is pressed."
        }

        "MENU_DELETE_PRESS" -> when (fileExtension) {
            "TEXT" -> "txt_viewer_menu_delete_press" to "Event is triggered when the delete option in the TXT viewer menu is pressed."
            "EXCEL" -> "excel_viewer_menu_delete_press" to "Event is triggered when the delete option in the Excel viewer menu is pressed."
            "PPT" -> "ppt_viewer_menu_delete_press" to "Event is triggered when the delete option in the PPT viewer menu is pressed."
            "WORD" -> "word_viewer_menu_delete_press" to "Event is triggered when the delete option in the Word viewer menu is pressed."
            "OTHER" -> "others_viewer_menu_delete_press" to "Event is triggered when the delete option in the Others viewer menu is pressed."
            else -> "others_viewer_menu_delete_press" to "Event is triggered when the delete option in the Others viewer menu is pressed."
        }

        "MENU_ADD_FAV_PRESS" -> when (fileExtension) {
            "TEXT" -> "txt_viewer_menu_add_fav_press" to "Event is triggered when the add to fav option in the TXT viewer menu is pressed."
            "EXCEL" -> "excel_viewer_menu_add_fav_press" to "Event is triggered when the add to fav option in the Excel viewer menu is pressed."
            "PPT" -> "ppt_viewer_menu_add_fav_press" to "Event is triggered when the add to fav option in the PPT viewer menu is pressed."
            "WORD" -> "word_viewer_menu_add_fav_press" to "Event is triggered when the add to fav option in the Word viewer menu is pressed."
            "OTHER" -> "others_viewer_menu_add_fav_press" to "Event is triggered when the add to fav option in the Word Other menu is pressed."
            else -> "others_viewer_menu_add_fav_press" to "Event is triggered when the add to fav option in the Word Other menu is pressed."
        }

        "MENU_REMOVE_FAV_PRESS" -> when (fileExtension) {
            "TEXT" -> "txt_viewer_menu_remove_fav_press" to "Event is triggered when the remove from fav option in the TXT viewer menu is pressed."
            "EXCEL" -> "excel_viewer_menu_remove_fav_press" to "Event is triggered when the remove from fav option in the Excel viewer menu is pressed."
            "PPT" -> "ppt_viewer_menu_remove_fav_press" to "Event is triggered when the remove from fav option in the PPT viewer menu is pressed."
            "WORD" -> "word_viewer_menu_remove_fav_press" to "Event is triggered when the remove from fav option in the Word viewer menu is pressed."
            "OTHER" -> "others_viewer_menu_remove_fav_press" to "Event is triggered when the remove from fav option in the Other viewer menu is pressed."
            else -> "others_viewer_menu_remove_fav_press" to "Event is triggered when the remove from fav option in the Other viewer menu is pressed."
        }

        "MENU_SHORTCUT_PRESS" -> when (fileExtension) {
            "TEXT" -> "txt_viewer_menu_shortcut_press" to "Event is triggered when the shortcut option in the TXT viewer menu is pressed."
            "EXCEL" -> "excel_viewer_menu_shortcut_press" to "Event is triggered when the shortcut option in the Excel viewer menu is pressed."
            "PPT" -> "ppt_viewer_menu_shortcut_press" to "Event is triggered when the shortcut option in the PPT viewer menu is pressed."
            "WORD" -> "word_viewer_menu_shortcut_press" to "Event is triggered when the shortcut option in the Word viewer menu is pressed."
            "OTHER" -> "others_viewer_menu_shortcut_press" to "Event is triggered when the shortcut option in the Others viewer menu is pressed."
            else -> "others_viewer_menu_shortcut_press" to "Event is triggered when the shortcut option in the Others viewer menu is pressed."
        }

        "MENU_PRESS" -> when (fileExtension) {
            "TEXT" -> "txt_viewer_menu_press" to "Event is triggered when the menu button is pressed in the TXT viewer."
            "EXCEL" -> "excel_viewer_menu_press" to "Event is triggered when the menu button is pressed in the Excel viewer."
            "PPT" -> "ppt_viewer_menu_press" to "Event is triggered when the menu button is pressed in the PPT viewer."
            "WORD" -> "word_viewer_menu_press" to "Event is triggered when the menu button is pressed in the Word viewer."
            "OTHER" -> "others_viewer_menu_press" to "Event is triggered when the menu button is pressed in the Others viewer."
            else -> "others_viewer_menu_press" to "Event is triggered when the menu button is pressed in the Others viewer."
        }

        "SHARE_PRESS" -> when (fileExtension) {
            "TEXT" -> "txt_viewer_share_press" to "Event is triggered when the share button is pressed in the TXT viewer."
            "EXCEL" -> "excel_viewer_share_press" to "Event is triggered when the share button is pressed in the Excel viewer."
            "PPT" -> "ppt_viewer_share_press" to "Event is triggered when the share button is pressed in the PPT viewer."
            "WORD" -> "word_viewer_share_press" to "Event is triggered when the share button is pressed in the Word viewer."
            "OTHER" -> "others_viewer_share_press" to "Event is triggered when the share button is pressed in the Others viewer."
            else -> "others_viewer_share_press" to "Event is triggered when the share button is pressed in the Others viewer."
        }

        "BACK" -> when (fileExtension) {
            "TEXT" -> "txt_viewer_back_press" to "Event is triggered when the back press action is performed in the TXT viewer."
            "EXCEL" -> "excel_viewer_back_press" to "Event is triggered when the back press action is performed in the Excel viewer."
            "PPT" -> "ppt_viewer_back_press" to "Event is triggered when the back press action is performed in the PPT viewer."
            "WORD" -> "word_viewer_back_press" to "Event is triggered when the back press action is performed in the Word viewer."
            "OTHER" -> "others_viewer_back_press" to "Event is triggered when the back press action is performed in the Others viewer."
            else -> "others_viewer_back_press" to "Event is triggered when the back press action is performed in the Others viewer."
        }

        "HORIZONTAL_PAGE" -> when (fileExtension) {
            "TEXT" -> "txt_viewer_page_horizontal_press" to "Event is triggered when a horizontal page press is detected in the TXT viewer."
            "EXCEL" -> "excel_viewer_page_horizontal_press" to "Event is triggered when a horizontal page press is detected in the Excel viewer."
            "PPT" -> "ppt_viewer_page_horizontal_press" to "Event is triggered when a horizontal page press is detected in the PPT viewer."
            "WORD" -> "word_viewer_page_horizontal_press" to "Event is triggered when a horizontal page press is detected in the Word viewer."
            "OTHER" -> "others_viewer_page_horizontal_press" to "Event is triggered when a horizontal page press is detected in the Others viewer."
            else -> "others_viewer_page_horizontal_press" to "Event is triggered when a horizontal page press is detected in the Others viewer."
        }

        "VERTICAL_PAGE" -> when (fileExtension) {
            "TEXT" -> "txt_viewer_page_vertical_press" to "Event is triggered when a vertical page press is detected in the TXT viewer."
            "EXCEL" -> "excel_viewer_page_vertical_press" to "Event is triggered when a vertical page press is detected in the Excel viewer."
            "PPT" -> "ppt_viewer_page_vertical_press" to "Event is triggered when a vertical page press is detected in the PPT viewer."
            "WORD" -> "word_viewer_page_vertical_press" to "Event is triggered when a vertical page press is detected in the Word viewer."
            "OTHER" -> "others_viewer_page_vertical_press" to "Event is triggered when a vertical page press is detected in the Others viewer."
            else -> "others_viewer_page_vertical_press" to "Event is triggered when a vertical page press is detected in the Others viewer."
        }

        "VERTICAL_SCREEN" -> when (fileExtension) {
            "TEXT" -> "txt_viewer_screen_vertical_press" to "Event is triggered when a vertical screen press is detected in the TXT viewer."
            "EXCEL" -> "excel_viewer_screen_vertical_press" to "Event is triggered when a vertical screen press is detected in the Excel viewer."
            "PPT" -> "ppt_viewer_screen_vertical_press" to "Event is triggered when a vertical screen press is detected in the PPT viewer."
            "WORD" -> "word_viewer_screen_vertical_press" to "Event is triggered when a vertical screen press is detected in the Word viewer."
            "OTHER" -> "others_viewer_screen_vertical_press" to "Event is triggered when a vertical screen press is detected in the Others viewer."
            else -> "others_viewer_screen_vertical_press" to "Event is triggered when a vertical screen press is detected in the Others viewer."
        }

        "HORIZONTAL_SCREEN" -> when (fileExtension) {
            "TEXT" -> "txt_viewer_screen_horizontal_press" to "Event is triggered when a horizontal screen press is detected in the TXT viewer."
            "EXCEL" -> "excel_viewer_screen_horizontal_press" to "Event is triggered when a horizontal screen press is detected in the Excel viewer."
            "PPT" -> "ppt_viewer_screen_horizontal_press" to "Event is triggered when a horizontal screen press is detected in the PPT viewer."
            "WORD" -> "word_viewer_screen_horizontal_press" to "Event is triggered when a horizontal screen press is detected in the Word viewer."
            "OTHER" -> "others_viewer_screen_horizontal_press" to "Event is triggered when a horizontal screen press is detected in the Others viewer."
            else -> "others_viewer_screen_horizontal_press" to "Event is triggered when a horizontal screen press is detected in the Others viewer."
        }

        "DARK_MODE" -> when (fileExtension) {
            "TEXT" -> "txt_viewer_darkMode_press" to "Event is triggered when dark mode is toggled in the TXT viewer."
            "EXCEL" -> "excel_viewer_darkMode_press" to "Event is triggered when dark mode is toggled in the Excel viewer."
            "PPT" -> "ppt_viewer_darkMode_press" to "Event is triggered when dark mode is toggled in the PPT viewer."
            "WORD" -> "word_viewer_darkMode_press" to "Event is triggered when dark mode is toggled in the Word viewer."
            "OTHER" -> "others_viewer_darkMode_press" to "Event is triggered when dark mode is toggled in the Others viewer."
            else -> "others_viewer_darkMode_press" to "Event is triggered when dark mode is toggled in the Others viewer."
        }

        "LIGHT_MODE" -> when (fileExtension) {
            "TEXT" -> "txt_viewer_lightMode_press" to "Event is triggered when light mode is toggled in the TXT viewer."
            "EXCEL" -> "excel_viewer_lightMode_press" to "Event is triggered when light mode is toggled in the Excel viewer."
            "PPT" -> "ppt_viewer_lightMode_press" to "Event is triggered when light mode is toggled in the PPT viewer."
            "WORD" -> "word_viewer_lightMode_press" to "Event is triggered when light mode is toggled in the Word viewer."
            "OTHER" -> "others_viewer_lightMode_press" to "Event is triggered when light mode is toggled in the Others viewer."
            else -> "others_viewer_lightMode_press" to "Event is triggered when light mode is toggled in the Others viewer."
        }

        else -> "word_viewer_activity_started" to "Event is triggered when the Word viewer activity is initiated."
    }

    // Log the event to Firebase
    FirebaseEventsKey.logFirebase(this, eventName, eventDetail)
}
