/*
 * Loading and Success are singletons compared by identity; only Error carries data, its message
 * string.
 */
package com.syneza.pdf.reader.lite.domain.models

/**
 * Progress of the remote config fetch started at splash.
 */
sealed class RemoteConfigState {
    object Loading : RemoteConfigState()

    object Success : RemoteConfigState()

    data class Error(val message: String) : RemoteConfigState()
}
