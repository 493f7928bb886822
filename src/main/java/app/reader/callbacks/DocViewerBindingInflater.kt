/*
 * A stateless singleton usable wherever a function from LayoutInflater to
 * ActivityDocumentReaderBinding is expected; each call builds a fresh binding.
 */
package app.reader.callbacks

import android.view.LayoutInflater
import com.syneza.pdf.reader.lite.databinding.ActivityDocumentReaderBinding

/**
 * Inflates the document viewer's binding from the given inflater.
 */
object DocViewerBindingInflater : (LayoutInflater) -> ActivityDocumentReaderBinding {
    override fun invoke(inflater: LayoutInflater): ActivityDocumentReaderBinding =
        ActivityDocumentReaderBinding.inflate(inflater)
}
