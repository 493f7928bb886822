/*
 * Injectable class that ties an empty interface to a public DataStoreRepository reference; it
 * declares no behaviour of its own.
 */
package com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCaseImpl

import com.syneza.pdf.reader.lite.data.repository.repo.DataStoreRepository
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.setting.useCase.MainScreenSelectedViewUseCase
import javax.inject.Inject

class MainScreenSelectedViewUseCaseImpl
@Inject
constructor(
    val repository: DataStoreRepository
) : MainScreenSelectedViewUseCase
