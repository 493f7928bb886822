package app.rename

import com.syneza.pdf.reader.lite.domain.models.FilesModel
import com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.rename.RenameBottomSheetFragment
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Checks whether a file with the new name already exists, then reports the
 * result on the main thread.
 */
class RenameExistenceCheck(
    private val fragment: RenameBottomSheetFragment,
    private val fileNameRef: Ref.ObjectRef<String?>,
    private val model: FilesModel,
) {

    suspend fun check() {
        // Any count above zero counts as a duplicate. This query runs on the caller's dispatcher.
        // The records hold full paths, so the new name is looked up beside the file.
        val isDuplicate = fragment.viewModel.isFixAlreadyExists(File(File(model.filePath).parent, fileNameRef.element!!).path) > 0
        // The dispatcher touches the fragment and its managers, so it runs on the main thread.
        withContext(Dispatchers.Main) { RenameResultDispatcher(isDuplicate, fragment, model, fileNameRef).dispatch() }
    }
}
