/*
 * Marker interface with no members, so it declares nothing to call.
 */
package com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase

interface UpdateAppLanguageUseCase
