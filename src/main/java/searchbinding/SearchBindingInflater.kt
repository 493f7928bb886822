/*
 * Stateless singleton that can stand in for a (LayoutInflater) -> binding function; every call
 * returns a new binding for the search screen.
 */
package searchbinding

import android.view.LayoutInflater
import com.syneza.pdf.reader.lite.databinding.ActivitySearchBinding

/**
 * This inflates the search activity's binding from the given inflater.
 */
object SearchBindingInflater : (LayoutInflater) -> ActivitySearchBinding {
    override fun invoke(inflater: LayoutInflater): ActivitySearchBinding =
        ActivitySearchBinding.inflate(inflater)
}
