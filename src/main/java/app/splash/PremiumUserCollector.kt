package app.splash

import com.syneza.pdf.reader.lite.presentation.ui.activities.splash.SplashActivity

/**
 * The collector for premium state; it ignores every emitted value.
 */
class PremiumUserCollector(private val activity: SplashActivity) : suspend (Boolean) -> Unit {
    override suspend fun invoke(value: Boolean) {
        // A premium state change needs no work on the splash screen
    }
}
