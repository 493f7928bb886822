// Stands in for the maker's private billing wrapper (com.arr.billing), which cannot be had here.
package com.arr.billing

object BillingUtilities {
    /** Days in an ISO 8601 billing period such as "P3D", "P1W" or "P1M" (a month counts 30 days). */
    @JvmStatic
    fun getTrialDays(billingPeriod: String): Int {
        val match = Regex("P(?:(\\d+)Y)?(?:(\\d+)M)?(?:(\\d+)W)?(?:(\\d+)D)?").matchEntire(billingPeriod) ?: return 0
        val (years, months, weeks, days) = match.destructured
        return (years.toIntOrNull() ?: 0) * 365 + (months.toIntOrNull() ?: 0) * 30 +
            (weeks.toIntOrNull() ?: 0) * 7 + (days.toIntOrNull() ?: 0)
    }
}
