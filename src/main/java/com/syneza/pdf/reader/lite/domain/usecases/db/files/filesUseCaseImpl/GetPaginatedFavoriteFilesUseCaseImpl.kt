/*
 * Binds the member-less paginated favorites contract to an injected device files repository, with
 * an empty class body.
 */
package com.syneza.pdf.reader.lite.domain.usecases.db.files.filesUseCaseImpl

import com.syneza.pdf.reader.lite.data.repository.repo.DeviceFilesRepository
import com.syneza.pdf.reader.lite.domain.usecases.db.files.fileUsesCase.GetPaginatedFavoriteFilesUseCase
import javax.inject.Inject

class GetPaginatedFavoriteFilesUseCaseImpl @Inject constructor(
    private val repository: DeviceFilesRepository
): GetPaginatedFavoriteFilesUseCase {
}
