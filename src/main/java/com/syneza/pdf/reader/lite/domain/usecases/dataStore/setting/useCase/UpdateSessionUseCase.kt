/*
 * Synchronous command with no arguments and no result, used to update session state.
 */
package com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase

interface UpdateSessionUseCase {
    operator fun invoke()
}
