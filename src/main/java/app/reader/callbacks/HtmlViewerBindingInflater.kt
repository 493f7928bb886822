/*
 * A stateless singleton usable wherever a function from LayoutInflater to
 * ActivityHtmlViewverBinding is expected; each call builds a new binding.
 */
package app.reader.callbacks

import android.view.LayoutInflater
import com.syneza.pdf.reader.lite.databinding.ActivityHtmlViewverBinding

/**
 * Inflates the HTML viewer's binding from the given inflater.
 */
object HtmlViewerBindingInflater : (LayoutInflater) -> ActivityHtmlViewverBinding {
    override fun invoke(inflater: LayoutInflater): ActivityHtmlViewverBinding =
        ActivityHtmlViewverBinding.inflate(inflater)
}
