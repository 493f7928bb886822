/*
 * Single-method contract that loads FilesModel entries from the system.
 */
package com.syneza.pdf.reader.lite.data.dataSource.source

import com.syneza.pdf.reader.lite.domain.models.FilesModel

interface SystemFilesSource {
    fun loadSystemFiles(): List<FilesModel>
}
