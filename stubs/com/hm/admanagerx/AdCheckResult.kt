// Stands in for the maker's private ads manager library (com.hm.admanagerx), which cannot be had here:
// whether a placement may request an ad.
package com.hm.admanagerx

enum class AdCheckResult { ReadyToGo, AdsDisabled }
