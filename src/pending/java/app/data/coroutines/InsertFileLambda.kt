/*
 * Converts the stored FilesModel to an entity with toFilesEntity and inserts it through the
 * repository's database source each time it is invoked.
 */
package app.data.coroutines

import com.syneza.pdf.reader.lite.data.local.room.entities.toFilesEntity
import com.syneza.pdf.reader.lite.data.repository.repoImpl.DeviceFilesRepositoryImpl
import com.syneza.pdf.reader.lite.domain.models.FilesModel

internal class InsertFileLambda(
    private val repository: DeviceFilesRepositoryImpl,
    private val model: FilesModel
) {
    suspend operator fun invoke() {
        repository.databaseSource.insertFile(model.toFilesEntity())
    }
}
