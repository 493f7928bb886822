// Stands in for the maker's private ads manager library (com.hm.admanagerx.adjust), which cannot be had here:
// reports the revenue of a paid ad impression to Adjust.
package com.hm.admanagerx.adjust

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.google.android.gms.ads.AdValue

fun Any.trackPaidEvent(adsPlatform: String, adUnitId: String, adFormat: String, adValue: AdValue) {
    val revenue = AdjustAdRevenue("admob_sdk")
    revenue.setRevenue(adValue.valueMicros / 1_000_000.0, adValue.currencyCode)
    revenue.setAdRevenueNetwork(adsPlatform)
    revenue.setAdRevenueUnit(adUnitId)
    revenue.setAdRevenuePlacement(adFormat)
    Adjust.trackAdRevenue(revenue)
}
