/*
 * A stateless singleton usable wherever a function from LayoutInflater to ActivityMainBinding is
 * expected; each call builds a fresh binding.
 */
package app.listeners

import android.view.LayoutInflater
import com.syneza.pdf.reader.lite.databinding.ActivityMainBinding

/**
 * This inflates the main activity's binding from the given inflater.
 */
object MainInflater : (LayoutInflater) -> ActivityMainBinding {
    override fun invoke(inflater: LayoutInflater): ActivityMainBinding =
        ActivityMainBinding.inflate(inflater)
}
