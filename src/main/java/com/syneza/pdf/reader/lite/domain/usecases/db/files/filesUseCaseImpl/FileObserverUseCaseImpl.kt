/*
 * Delegates starting and stopping file observation to the device files repository, one call each,
 * with no state held here.
 */
package com.syneza.pdf.reader.lite.domain.usecases.db.files.filesUseCaseImpl

import com.syneza.pdf.reader.lite.data.repository.repo.DeviceFilesRepository
import com.syneza.pdf.reader.lite.domain.usecases.db.files.fileUsesCase.FileObserverUseCase
import javax.inject.Inject

class FileObserverUseCaseImpl @Inject constructor(
    private val repository: DeviceFilesRepository
): FileObserverUseCase {
    /**
     * Holds no flag of its own, so repeated start or stop calls all reach the repository.
     */
    override fun startObserving() {
        repository.startObserving()

    }

    override fun stopObserving() {
        repository.stopObserving()
    }
}
