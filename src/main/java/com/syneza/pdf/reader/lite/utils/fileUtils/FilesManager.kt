/*
 * Keeps the extension and MIME-type constants for document types. The dotted suffixes hold the
 * extension alone, and a second set puts % before the extension. The MIME strings are looked up
 * once from Android's MimeTypeMap when the companion object is initialized. Each becomes an empty
 * string when the platform knows no type for that extension, so callers cannot rely on a non-empty
 * value.
 */
package com.syneza.pdf.reader.lite.utils.fileUtils

import android.content.Context
import android.webkit.MimeTypeMap

import androidx.annotation.Keep

@Keep
class FilesManager(private val context: Context) {
    companion object {
        const val PDF_CONSTANT = ".pdf"
        const val JSON_EXTENSION = ".json"
        const val XML_EXTENSION = ".xml"
        const val HTML_EXTENSION = ".html"

        const val PDF = "%.pdf"
        const val DOC = "%.doc"
        const val DOCX = "%.docx"
        const val XLS = "%.xls"
        const val XLSX = "%.xlsx"
        const val PPTX = "%.pptx"
        const val JSON = "%.json"
        const val XML = "%.xml"
        const val HTML = "%.html"
        const val PPT = "%.ppt"
        const val TXT = "%.txt"
        /**
         * This PowerPoint MIME string is a fixed literal, not a MimeTypeMap lookup, so it stays
         * the same on every device.
         */
        const val PPT_WITHOUT_VND = "application/mspowerpoint"

        /**
         * getMimeTypeFromExtension takes the extension without a dot and returns null when the
         * extension is unknown. Here null becomes an empty string.
         */
        val pdf: String = MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf") ?: ""

        val doc: String = MimeTypeMap.getSingleton().getMimeTypeFromExtension("doc") ?: ""

        val docx: String = MimeTypeMap.getSingleton().getMimeTypeFromExtension("docx") ?: ""

        val xls: String = MimeTypeMap.getSingleton().getMimeTypeFromExtension("xls") ?: ""

        val xlsx: String = MimeTypeMap.getSingleton().getMimeTypeFromExtension("xlsx") ?: ""

        val ppt: String = MimeTypeMap.getSingleton().getMimeTypeFromExtension("ppt") ?: ""

        val pptx: String = MimeTypeMap.getSingleton().getMimeTypeFromExtension("pptx") ?: ""

        val rtx: String =  MimeTypeMap.getSingleton().getMimeTypeFromExtension("rtx") ?: ""

        val rtf: String =  MimeTypeMap.getSingleton().getMimeTypeFromExtension("rtf") ?: ""

        val txt: String =  MimeTypeMap.getSingleton().getMimeTypeFromExtension("txt") ?: ""

        /**
         * The json, xml and html types are stored under "other" names, matching how
         * getFileTypeStrict files those extensions under OTHER.
         */
        val otherJson: String = MimeTypeMap.getSingleton().getMimeTypeFromExtension("json") ?: ""

        val otherXML: String =  MimeTypeMap.getSingleton().getMimeTypeFromExtension("xml") ?: ""

        val otherHTML: String =  MimeTypeMap.getSingleton().getMimeTypeFromExtension("html") ?: ""

        /**
         * The png, jpg and jpeg types are looked up separately, so each holds whatever the device
         * maps for that exact extension.
         */
        val png: String =  MimeTypeMap.getSingleton().getMimeTypeFromExtension("png") ?: ""

        val jpg: String = MimeTypeMap.getSingleton().getMimeTypeFromExtension("jpg") ?: ""

        val jpeg: String =  MimeTypeMap.getSingleton().getMimeTypeFromExtension("jpeg") ?: ""
    }
}
