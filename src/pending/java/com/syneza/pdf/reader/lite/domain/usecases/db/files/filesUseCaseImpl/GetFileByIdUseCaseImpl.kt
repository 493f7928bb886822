package com.syneza.pdf.reader.lite.domain.usecases.db.files.filesUseCaseImpl

import com.syneza.pdf.reader.lite.data.repository.repo.DeviceFilesRepository
import com.syneza.pdf.reader.lite.domain.models.FilesModel
import com.syneza.pdf.reader.lite.domain.usecases.db.files.fileUsesCase.GetFileByIdUseCase
import javax.inject.Inject

class GetFileByIdUseCaseImpl @Inject constructor(
    private val repository: DeviceFilesRepository
): GetFileByIdUseCase {
    override suspend fun invoke(id: Long): FilesModel? {
        return repository.observeFileById(id)
    }
}
