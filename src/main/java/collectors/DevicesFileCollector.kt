/*
 * Handles every emitted value by casting owner and value to the types that variant names; variants
 * other than 2 and 4 ignore the value.
 */
package collectors

import com.syneza.pdf.reader.lite.domain.models.FilesModel
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.otherReader.DocViewerBaseActivity
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.pdfReader.ReaderViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * One collector for the flows of several screens; variant says what owner is and what arrives.
 */
class DevicesFileCollector(private val owner: Any, private val variant: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null record in variant 2 is skipped by the safe call, leaving the file and the title
        // as they were.
        when (variant) {
            // The document reader's file record: a stored record becomes its file and title.
            2 -> (value as FilesModel?)?.let { file ->
                (owner as DocViewerBaseActivity).file = file
                // The title comes from the same record just stored on the activity, so the two
                // cannot differ.
                owner.binding.tvFileName.text = file.fileName
            }
            // ReaderViewModel's settings: (premiumUser, pdfDarkMode)
            4 -> (owner as ReaderViewModel).isDarkReadingMode = (value as Pair<*, *>).second as Boolean
        }
    }
}
