/*
 * Stores the given reader configuration by assigning it to the repository's configuration property
 * when invoked.
 */
package app.data.coroutines

import com.syneza.base.DocReaderConfiguration
import com.syneza.pdf.reader.lite.data.repository.repoImpl.DataStoreRepositoryImpl

internal class SaveConfigLambda(private val repository: DataStoreRepositoryImpl) {
    suspend operator fun invoke(value: DocReaderConfiguration) {
        repository.configuration = value
    }
}
