/*
 * Assigns the given Boolean to the repository's enabled property when invoked.
 */
package app.data.coroutines

import com.syneza.pdf.reader.lite.data.repository.repoImpl.DataStoreRepositoryImpl

internal class SaveFlagLambda(private val repository: DataStoreRepositoryImpl) {
    suspend operator fun invoke(value: Boolean) {
        repository.enabled = value
    }
}
