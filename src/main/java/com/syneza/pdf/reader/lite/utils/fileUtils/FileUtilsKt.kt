/*
 * Classifies a file name into a FileType by matching its extension at the end of the name,
 * ignoring case. Both functions treat a null name, and any exception, as PDF. getFileType gives
 * HTML, XML, JSON, RAR and ZIP their own types. getFileTypeStrict sends those, and every unlisted
 * extension, to OTHER.
 */
@file:JvmName("FileUtilsKt")

package com.syneza.pdf.reader.lite.utils.fileUtils

import android.util.Log

import com.syneza.pdf.reader.lite.enums.FileType

/**
 * The first branch that matches wins. "Report.PDF" becomes PDF because case is ignored, and
 * "a.docx" does not end in ".doc", so it reaches the docx check. The ".lsx" suffix also counts as
 * EXCEL.
 */
fun getFileType(title: String?): FileType {
    try {
        return when {
            title == null -> FileType.PDF
            title.endsWith(".pdf", true) -> FileType.PDF
            title.endsWith(".doc", true)
                    || title.endsWith(".docx", true)
                    || title.endsWith(".rtf", true)
                    || title.endsWith(".rtx", true) -> FileType.WORD
            title.endsWith(".xls", true)
                    || title.endsWith(".xlsx", true)
                    || title.endsWith(".lsx", true) -> FileType.EXCEL
            title.endsWith(".ppt", true)
                    || title.endsWith(".pptx", true) -> FileType.PPT
            title.endsWith(".txt", true) -> FileType.TEXT
            title.endsWith(".html", true) -> FileType.HTML
            title.endsWith(".xml", true) -> FileType.XML
            title.endsWith(".json", true) -> FileType.JSON
            title.endsWith(".rar", true) -> FileType.RAR
            title.endsWith(".zip", true) -> FileType.ZIP

            else -> FileType.OTHER
        }
    } catch (e: Exception) {
        Log.e("FilesManagerLogs", "getFileType->exception: ${e.message}")
        e.printStackTrace()
        // An exception falls back to PDF, the same result as a null title.
        return FileType.PDF
    }
}

/**
 * Only the WORD, EXCEL, PPT, TEXT and PDF types can come from this function apart from OTHER. For
 * example, "site.html" gives OTHER here but HTML from getFileType.
 */
fun getFileTypeStrict(title: String?): FileType {
    try {
        return when {
            title == null -> FileType.PDF
            title.endsWith(".pdf", true) -> FileType.PDF
            title.endsWith(".doc", true)
                    || title.endsWith(".docx", true)
                    || title.endsWith(".rtf", true)
                    || title.endsWith(".rtx", true) -> FileType.WORD
            title.endsWith(".xls", true)
                    || title.endsWith(".xlsx", true)
                    || title.endsWith(".lsx", true) -> FileType.EXCEL
            title.endsWith(".ppt", true)
                    || title.endsWith(".pptx", true) -> FileType.PPT
            title.endsWith(".txt", true) -> FileType.TEXT
            title.endsWith(".json", true)
                    || title.endsWith(".xml", true)
                    || title.endsWith(".html", true) -> FileType.OTHER


            else -> FileType.OTHER
        }
    } catch (e: Exception) {
        Log.e("FilesManagerLogs", "getFileType->exception: ${e.message}")
        e.printStackTrace()
        return FileType.PDF
    }
}
