/*
 * Declares non-suspending calls to start and stop file observation.
 */
package com.syneza.pdf.reader.lite.domain.usecases.db.files.fileUsesCase

interface ToggleFileObservationUseCase {
    fun startFileObservation()
    fun stopFileObservation()
}
