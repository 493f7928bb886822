/*
 * Holds no logic and nothing observes these fields; the selection screen reads and writes them
 * directly. The sort and file type start at the same defaults DeviceFilesViewModel uses.
 */
package com.syneza.pdf.reader.lite.presentation.ui.activities.selection

import com.syneza.base.view.BaseViewModel
import com.syneza.pdf.reader.lite.domain.models.FilesModel
import com.syneza.pdf.reader.lite.domain.models.Sort
import com.syneza.pdf.reader.lite.enums.FileType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Keeps the multi-selection list and what it was opened with across configuration changes.
 */
@HiltViewModel
class SelectionViewModel @Inject constructor() : BaseViewModel() {
    var filesList: List<FilesModel> = emptyList()
    /**
     * Starts at -1, which is outside any list index.
     */
    var selectedItemPosition = -1
    var selectedFileName = ""
    var selectedSort = Sort("LAST_MODIFIED", "DESCENDING")
    var selectedFileType = FileType.ALL.toString()
    var isChecked = false
}
