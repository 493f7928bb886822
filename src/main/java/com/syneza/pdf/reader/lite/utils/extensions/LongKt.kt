@file:JvmName("LongKt")

package com.syneza.pdf.reader.lite.utils.extensions

import all.documentreader.office.viewer.pdf.filereader.R
import android.content.Context
import android.util.Log
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.log10
import kotlin.math.pow

/**
 * Converts a timestamp to milliseconds if it is in seconds.
 *
 * @return The timestamp in milliseconds.
 *
 * Note: This function uses `10_000_000_000` as the threshold because any timestamp in seconds,
 * such as the maximum timestamp `253402300799` for the latest possible year `9999-12-31`,
 * will be less than this value. Any timestamp in milliseconds will generally be greater than this threshold.
 */
fun Long.toMillisIfSeconds(): Long {
    // Example: 1_700_000_000 becomes 1_700_000_000_000. A value of 10_000_000_000 or more is
    // returned as is.
    return if (this < 10_000_000_000) this * 1000 else this
}

fun Long.formatReadableSize(): String {
    try {
        val symbols = DecimalFormatSymbols.getInstance(Locale.US)
        // Zero and negative sizes return "0KB" before log10, which has no finite result for them.
        if (this <= 0) return "0KB"
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        // This is the floor of log base 1024. Example: 1_572_864 gives 2, and 1_572_864 / 1024² =
        // 1.5, so "1.5 MB". Values of 1024^5 or more give index 5, which is past the units, and
        // the catch returns "0KB".
        val digitGroups = (log10(this.toDouble()) / log10(1024.0)).toInt()
        return DecimalFormat("#,##0.#", symbols).format(
            this / 1024.0.pow(digitGroups.toDouble())
        ) + " " + units[digitGroups]
    } catch (e: Exception) {
        Log.e("FilesManagerLogs", "getReadableSize->exception: ${e.message}")
        e.printStackTrace()
        return "0KB"
    }
}

fun Long.formatRelativeDate(context: Context): String {
    val currentTime = System.currentTimeMillis()
    val diff = currentTime - this
    // Days are truncated, so 47 hours counts as 1. Zero days and negative differences fall through
    // to the date format.
    val days = TimeUnit.MILLISECONDS.toDays(diff)

    return when {
        days == 1L -> context.getString(R.string._1_day_ago, 1)
        days == 2L -> context.getString(R.string._2_days_ago, 2)
        else -> {
            val formatter = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
            formatter.format(Date(this.toMillisIfSeconds()))
        }
    }
}
