// Stands in for the maker's private ads manager library (com.hm.admanagerx), which cannot be had here:
// counts the requests a loader sends.
package com.hm.admanagerx

class AdRequestTracker {
    var requestCount = 0
        private set

    fun trackAdRequest() {
        requestCount++
    }
}
