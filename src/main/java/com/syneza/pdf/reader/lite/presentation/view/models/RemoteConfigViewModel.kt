/*
 * Each fetchRemoteConfig call moves the fetch state from Loading to Success or Error. The value
 * getters ask the use case on every read, so they do not wait for that state.
 */
package com.syneza.pdf.reader.lite.presentation.view.models

import com.syneza.base.view.BaseViewModel
import com.syneza.pdf.reader.lite.domain.models.RemoteConfigState
import com.syneza.pdf.reader.lite.domain.usecases.remote.usercase.FetchRemoteConfigUseCase
import com.syneza.pdf.reader.lite.domain.usecases.remote.usercase.GetRemoteConfigValueUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Fetches the remote config at start and hands out its values.
 */
@HiltViewModel
class RemoteConfigViewModel @Inject constructor(
    private val fetchRemoteConfigUseCase: FetchRemoteConfigUseCase,
    private val getRemoteConfigValueUseCase: GetRemoteConfigValueUseCase
) : BaseViewModel() {

    private val _remoteConfigState = MutableStateFlow<RemoteConfigState>(RemoteConfigState.Loading)
    val remoteConfigState: StateFlow<RemoteConfigState> = _remoteConfigState

    /**
     * Computed on each access, not cached.
     */
    val monetizationState: Boolean
        get() = getRemoteConfigValueUseCase.getBoolean()

    val viewerInterCount: Int
        get() = getRemoteConfigValueUseCase.getInt("viewer_inter_count")

    fun fetchRemoteConfig() {
        // Loading is set synchronously, so a repeated call shows Loading again before the new
        // result arrives.
        _remoteConfigState.value = RemoteConfigState.Loading
        launch {
            // Any exception from the fetch becomes an Error carrying its message, or an empty
            // string when the message is null, and it is not rethrown.
            _remoteConfigState.value = try {
                fetchRemoteConfigUseCase()
                RemoteConfigState.Success
            } catch (e: Exception) {
                RemoteConfigState.Error(e.message.orEmpty())
            }
        }
    }
}
