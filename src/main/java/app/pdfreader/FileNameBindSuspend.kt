/*
 * Records a non-null file as the activity's current file and shows its name as the title; null
 * changes nothing.
 */
package app.pdfreader

import com.syneza.pdf.reader.lite.domain.models.FilesModel
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.pdfReader.PdfReaderActivity

suspend fun fileNameBindSuspend(file: FilesModel?,activity: PdfReaderActivity){
    file?.let {
        activity.currentFile = it
        // A null file name shows an empty title.
        activity.binding.tvTitle.text = activity.currentFile?.fileName?:""
    }
}
