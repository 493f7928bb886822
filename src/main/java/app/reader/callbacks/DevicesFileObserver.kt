package app.reader.callbacks

import collectors.DevicesFileCollector
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.otherReader.DocViewerBaseActivity

/**
 * Collects the device files flow of the activity's files view model into a [DevicesFileCollector].
 */
class DevicesFileObserver(private val activity: DocViewerBaseActivity) {

    suspend fun observe() {
        activity.apply {
            // Suspends for as long as the flow keeps emitting.
            deviceFilesViewModel.deviceFile.collect(DevicesFileCollector(activity, 2))
        }
    }
}
