/*
 * Contract for listing documents found on device storage as FilesModel entries.
 */
package com.syneza.pdf.reader.lite.data.local.system

import com.syneza.pdf.reader.lite.domain.models.FilesModel

interface SystemFileFetcher {
    fun fetchPdfFiles(): ArrayList<FilesModel>
}
