/*
 * Shared string labels, declared as plain vals rather than compile-time constants, so each is read
 * at runtime.
 */
package com.syneza.pdf.reader.lite.utils.constants

object AppConstants {
    val onePage = "onePage"
    val daily ="daily"
    val weekly ="weekly"
    val weeklyWithTrial ="weeklyWithTrial"
    val yearly ="yearly"
    val splitWeekly ="splitWeekly"
    val yearlyWithTrial ="yearlyWithTrial"
    val moreWeekly ="moreWeekly"
}
