/*
 * Stores a page value by forwarding it to the repository's setIntPreference under the caller's
 * key. The method does not suspend and returns nothing.
 */
package com.syneza.pdf.reader.lite.domain.usecases.dataStore.reader.readerUseCaseImpl

import com.syneza.pdf.reader.lite.data.repository.repo.DataStoreRepository
import com.syneza.pdf.reader.lite.domain.usecases.dataStore.reader.readerUseCase.UpdateReaderPageConfigUseCase

import javax.inject.Inject

class UpdateReaderPageConfigUseCaseImpl @Inject constructor(
    private val repository: DataStoreRepository
) : UpdateReaderPageConfigUseCase {
    override fun updatePageConfig(lastPage: Int, key: String) {
        // The repository takes the key first, the reverse of this method's parameter order.
        // Because the types differ (String and Int), swapping them would not compile.
        repository.setIntPreference(key, lastPage)
    }
}
