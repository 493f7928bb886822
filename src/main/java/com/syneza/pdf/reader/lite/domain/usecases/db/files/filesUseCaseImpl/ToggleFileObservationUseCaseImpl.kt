/*
 * Starts and stops file watching by mapping the two interface calls onto the repository: start
 * calls scanDeviceFiles, and stop calls clearObservers.
 */
package com.syneza.pdf.reader.lite.domain.usecases.db.files.filesUseCaseImpl

import com.syneza.pdf.reader.lite.data.repository.repo.DeviceFilesRepository
import com.syneza.pdf.reader.lite.domain.usecases.db.files.fileUsesCase.ToggleFileObservationUseCase
import javax.inject.Inject

class ToggleFileObservationUseCaseImpl @Inject constructor(
    private val repository: DeviceFilesRepository
) : ToggleFileObservationUseCase {

    override fun startFileObservation() {
        repository.scanDeviceFiles()
    }

    /**
     * The use case keeps no state of its own, so calling start or stop twice just repeats the
     * repository call.
     */
    override fun stopFileObservation() {
        repository.clearObservers()
    }

}
