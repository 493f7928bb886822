/*
 * Injectable implementation of an empty interface; it keeps a public DataStoreRepository reference
 * but adds no methods of its own.
 */
package com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCaseImpl

import com.syneza.pdf.reader.lite.data.repository.repo.DataStoreRepository
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase.GetAppLanguageUseCase
import javax.inject.Inject

class GetAppLanguageUseCaseImpl
@Inject
constructor(
    val dataStoreRepo: DataStoreRepository
) :
    GetAppLanguageUseCase
