/*
 * Singleton function object, so the language screen's binding inflate can be passed anywhere a
 * (LayoutInflater) -> binding function is taken.
 */
package language

import android.view.LayoutInflater
import com.syneza.pdf.reader.lite.databinding.ActivityLanguageBinding

/**
 * This inflates the language activity's binding from the given inflater.
 */
object LanguageInflater : (LayoutInflater) -> ActivityLanguageBinding {
    override fun invoke(inflater: LayoutInflater): ActivityLanguageBinding =
        ActivityLanguageBinding.inflate(inflater)
}
