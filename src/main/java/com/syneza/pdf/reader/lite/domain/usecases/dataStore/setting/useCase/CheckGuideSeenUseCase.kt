/*
 * Contract for asking, by string key, whether a guide was seen; the answer comes back
 * synchronously.
 */
package com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase

interface CheckGuideSeenUseCase {
    operator fun invoke(key: String): Boolean
}
