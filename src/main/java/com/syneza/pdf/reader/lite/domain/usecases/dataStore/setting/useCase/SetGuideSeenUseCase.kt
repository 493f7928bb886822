/*
 * Synchronous write contract that stores a Boolean seen flag under a string key.
 */
package com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase

interface SetGuideSeenUseCase {
    fun setGuideSeen(key: String, seen: Boolean)
}
