package com.syneza.pdf.reader.lite.data.dataSource.source

interface SystemFilesSource {
    /**
     * Elements are untyped and may be null, so callers must check and cast each one.
     */
    fun loadSystemFiles(): List<Any?>
}
