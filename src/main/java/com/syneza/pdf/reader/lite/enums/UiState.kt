package com.syneza.pdf.reader.lite.enums

/**
 * Represents the different states that the UI can be in.
 *
 * @param T The type of the data associated with the state.
 */
sealed class UiState<out T> {
    /**
     * The initial state, before any data has been loaded.
     */
    object Idle : UiState<Nothing>()

    /**
     * The state when data is being loaded.
     */
    object Loading : UiState<Nothing>()

    /**
     * The state when data has been successfully loaded.
     *
     * @param data The data that was loaded.
     */
    data class Success<out T>(val data: T) : UiState<T>()

    /**
     * The state when an error has occurred.
     *
     * @param message A message describing the error.
     */
    data class Error<out T>(val message: String) : UiState<T>()
}
