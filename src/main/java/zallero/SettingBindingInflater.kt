/*
 * A stateless singleton usable as a LayoutInflater-to-binding function; each call inflates a fresh
 * binding with no parent view.
 */
package zallero

import android.view.LayoutInflater
import com.syneza.pdf.reader.lite.databinding.ActivitySettingBinding

/**
 * This inflates the settings activity's binding from the given inflater.
 */
object SettingBindingInflater : (LayoutInflater) -> ActivitySettingBinding {
    override fun invoke(inflater: LayoutInflater): ActivitySettingBinding =
        ActivitySettingBinding.inflate(inflater)
}
