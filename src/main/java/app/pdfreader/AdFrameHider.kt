/*
 * Hides the reader activity's ad frame when invoked, ignoring the string argument; a null binding
 * does nothing.
 */
package app.pdfreader

import com.syneza.base.extension.hide
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.pdfReader.PdfReaderActivity

internal class AdFrameHider(val activity: PdfReaderActivity) : (String) -> Unit {
    override fun invoke(p: String) {
        activity.binding?.flAd?.let{
           it.hide()
        }
    }
}
