/*
 * Holds two fixed lists, one matched against file extensions and one against MIME types, so a new
 * format must go into both to be found and taken in.
 */
package com.syneza.pdf.reader.lite.utils.constants

/**
 * The documents the app lists and opens: the extensions the device scan asks MediaStore for, and
 * the MIME types a new or shared file must have to be taken in.
 */
object SupportedFileTypes {
    /**
     * Lower case and without the dot.
     */
    val extensions = listOf("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt", "json", "xml", "html")

    /**
     * Some formats have several entries, such as older PowerPoint and XML, so whichever of those
     * types a source reports still matches.
     */
    val mimeTypes = listOf(
        "application/pdf",
        "application/msword",
        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
        "application/vnd.ms-excel",
        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
        "application/vnd.ms-powerpoint",
        "application/mspowerpoint",
        "application/vnd.openxmlformats-officedocument.presentationml.presentation",
        "text/plain",
        "application/json",
        "text/xml",
        "application/xml",
        "text/html",
    )
}
