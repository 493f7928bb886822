/*
 * Integer codes numbered 0 to 5 for the main screen's views, plus one action string.
 */
package com.syneza.pdf.reader.lite.utils.constants

object MainScreenViews {
    const val SCR_EXIT_BACK = 0
    const val SCR_MAIN = 1
    const val SCR_FILES = 2
    const val SCR_RECENT = 3
    const val SCR_FAVOURITE = 4
    const val SCR_SETTINGS = 5
    const val ACTION_RESTART_APP = "all.documentreader.office.viewer.pdf.filereader.ACTION_RESTART_APP"
}
