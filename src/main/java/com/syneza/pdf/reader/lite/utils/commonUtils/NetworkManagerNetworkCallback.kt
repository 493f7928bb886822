/*
 * Forwards network callbacks into NetworkManager.connectionState through postValue, so they may
 * run off the main thread: true when available, false when lost.
 */
package com.syneza.pdf.reader.lite.utils.commonUtils

import android.net.ConnectivityManager
import android.net.Network

class NetworkManagerNetworkCallback : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        NetworkManager.connectionState.postValue(true)  // Internet connection available
    }

    override fun onLost(network: Network) {
        NetworkManager.connectionState.postValue(false)  // No internet connection
    }
}
