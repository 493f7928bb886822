/*
 * Classifies a PDF by opening it with Pdfium using the given password. A successful open returns
 * NOT_PROTECTED with the page count. A password or security exception returns PASSWORD_PROTECTED
 * with 0. Any other exception, such as a missing file, returns CORRUPTED with 0.
 */
package app.pdf.protection

import android.content.Context
import android.os.ParcelFileDescriptor
import com.syneza.pdf.reader.lite.enums.ProtectionType
import com.shockwave.pdfium.PdfPasswordException
import com.shockwave.pdfium.PdfiumCore
import java.io.File

class PdfProtectionChecker(
    private val context: Context,
    private val filePath: String,
    private val password: String
) {
    suspend operator fun invoke(): Pair<ProtectionType, Int> {
        return try {
            val instance = PdfiumCore(context)
            val descriptor = ParcelFileDescriptor.open(/* file = */ File(filePath), /* mode = */ ParcelFileDescriptor.MODE_READ_ONLY)
            val document = try {
                instance.newDocument(descriptor, password)
            } catch (e: Exception) {
                // Closes the descriptor before rethrowing, so that a failed open does not leave it
                // open.
                descriptor.close()
                throw e
            }
            val count = instance.getPageCount(document)

            instance.closeDocument(document)
            descriptor.close()
            Pair(first = ProtectionType.NOT_PROTECTED, second = count)
        } catch (e: Exception) {
            when (e) {
                is PdfPasswordException, is SecurityException -> Pair(ProtectionType.PASSWORD_PROTECTED, 0)
                else -> Pair(ProtectionType.CORRUPTED, 0)
            }
        }
    }
}
