package callbacks

import com.syneza.pdf.reader.lite.presentation.ui.activities.splash.SplashActivity

/**
 * The splash ad failed to load. The splash countdown finds no ad when it runs out and routes the
 * launch intent, so nothing more is done here.
 */
class AppOpenAdFailedCallback(private val activity: SplashActivity, private val type: Int) : () -> Unit {
    override fun invoke() = Unit
}
