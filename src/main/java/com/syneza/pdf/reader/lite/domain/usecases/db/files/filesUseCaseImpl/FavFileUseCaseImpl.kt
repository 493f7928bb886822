/*
 * Sets a file's favorite state by passing its id and a Long flag straight to the repository's
 * updateFavouriteStatus.
 */
package com.syneza.pdf.reader.lite.domain.usecases.db.files.filesUseCaseImpl

import com.syneza.pdf.reader.lite.data.repository.repo.DeviceFilesRepository
import com.syneza.pdf.reader.lite.domain.usecases.db.files.fileUsesCase.FavFileUseCase
import javax.inject.Inject

class FavFileUseCaseImpl @Inject constructor(
    private val repository: DeviceFilesRepository
): FavFileUseCase {
    override suspend fun setFavorite(id: Long, isFavorite: Long) {
        // The Long flag is forwarded unchanged, and this layer does not restrict its range.
        repository.updateFavouriteStatus(id, isFavorite)
    }
}
