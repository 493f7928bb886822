/*
 * Inflates the splash activity's view binding as a function object, so it can be passed wherever a
 * binding factory is expected.
 */
package app.splash

import android.view.LayoutInflater
import com.syneza.pdf.reader.lite.databinding.ActivitySplashBinding

object SplashBindingInflater : (LayoutInflater) -> ActivitySplashBinding {
    override fun invoke(inflater: LayoutInflater): ActivitySplashBinding =
        ActivitySplashBinding.inflate(inflater)
}
