/*
 * Pins how getFileType reads a name: the extension decides regardless of case, .html counts as
 * HTML although getFileTypeStrict gives OTHER for it, an image is OTHER, and a null name counts as
 * PDF. The second test looks up each extension in SupportedFileTypes.extensions with MimeTypeMap
 * and requires its MIME type to be in SupportedFileTypes.mimeTypes. An extension whose type is
 * unlisted or unknown (null) therefore fails, and png's type and application/zip must stay out.
 */
package com.syneza.pdf.reader.lite.utils.fileUtils

import android.webkit.MimeTypeMap
import com.syneza.pdf.reader.lite.enums.FileType
import com.syneza.pdf.reader.lite.utils.constants.SupportedFileTypes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FileTypeTest {

    @Test
    fun typeComesFromTheNameWhateverItsCase() {
        assertEquals(FileType.PDF, getFileType("Report.PDF"))
        assertEquals(FileType.WORD, getFileType("letter.docx"))
        assertEquals(FileType.EXCEL, getFileType("sheet.XLSX"))
        assertEquals(FileType.HTML, getFileType("page.html"))
        assertEquals(FileType.OTHER, getFileTypeStrict("page.html"))
        assertEquals(FileType.OTHER, getFileType("photo.png"))
        assertEquals(FileType.PDF, getFileType(null))
    }

    @Test
    fun everyScannedExtensionHasASupportedMimeTypeAndImagesHaveNone() {
        val mimeTypeMap = MimeTypeMap.getSingleton()
        SupportedFileTypes.extensions.forEach { extension ->
            val mime = mimeTypeMap.getMimeTypeFromExtension(extension)
            assertTrue("$extension -> $mime", mime in SupportedFileTypes.mimeTypes)
        }
        assertFalse(mimeTypeMap.getMimeTypeFromExtension("png") in SupportedFileTypes.mimeTypes)
        assertFalse("application/zip" in SupportedFileTypes.mimeTypes)
    }
}
