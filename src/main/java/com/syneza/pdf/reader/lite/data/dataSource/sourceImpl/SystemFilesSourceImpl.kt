/*
 * Implements SystemFilesSource by delegating to SystemFileFetcher.fetchPdfFiles. The returned list
 * is exactly what the fetcher produces, with no caching or filtering added here.
 */
package com.syneza.pdf.reader.lite.data.dataSource.sourceImpl

import com.syneza.pdf.reader.lite.data.dataSource.source.SystemFilesSource
import com.syneza.pdf.reader.lite.data.local.system.SystemFileFetcher
import com.syneza.pdf.reader.lite.domain.models.FilesModel
import javax.inject.Inject

class SystemFilesSourceImpl @Inject constructor(
    private val systemFileFetcher: SystemFileFetcher
) : SystemFilesSource {

    override fun loadSystemFiles(): List<FilesModel> {
        return systemFileFetcher.fetchPdfFiles()
    }
}
