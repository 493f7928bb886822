/*
 * Forwards the sort type, sort order and from arguments unchanged to the repository's
 * observeSavedFiles and returns its result to the caller.
 */
package com.syneza.pdf.reader.lite.domain.usecases.db.files.filesUseCaseImpl

import com.syneza.pdf.reader.lite.data.repository.repo.DeviceFilesRepository
import com.syneza.pdf.reader.lite.domain.usecases.db.files.fileUsesCase.GetSortedFilesUseCase
import javax.inject.Inject

class GetSortedFilesUseCaseImpl @Inject constructor(
    private val repository: DeviceFilesRepository
) : GetSortedFilesUseCase {
    /**
     * Not suspend; the return type is inferred from observeSavedFiles.
     */
    override fun getSortedFiles(
        sortType: String,
        sortOrder: String,
        from: String
    ) = repository.observeSavedFiles(sortType, sortOrder, from)

}
