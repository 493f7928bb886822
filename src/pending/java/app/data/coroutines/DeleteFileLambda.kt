/*
 * Deletes the database record for the stored path through the repository's database source when
 * invoked.
 */
package app.data.coroutines

import com.syneza.pdf.reader.lite.data.repository.repoImpl.DeviceFilesRepositoryImpl

internal class DeleteFileLambda(
    private val repository: DeviceFilesRepositoryImpl,
    private val path: String
) {
    suspend operator fun invoke() {
        repository.databaseSource.deleteFile(path)
    }
}
