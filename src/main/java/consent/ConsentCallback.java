/*
 * Runs as a Kotlin no-argument callback in the splash activity's consent flow, choosing its
 * behavior by the variant given at construction. Variant 0 only stops the activity's consent
 * timeout timer. Any other variant also marks consent as gathered and starts the splash flow
 * through callSplash, unless the timeout has already been recorded. Both paths return Unit.
 */
package consent;

import com.syneza.pdf.reader.lite.presentation.ui.activities.ShortCutSplashActivity;
import com.syneza.pdf.reader.lite.utils.extensions.AnyKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConsentCallback implements Function0 {
    public final int variant;
    public final ShortCutSplashActivity activity;

    public ConsentCallback(ShortCutSplashActivity shortCutSplashActivity, int variant) {
        this.variant = variant;
        this.activity = shortCutSplashActivity;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        ShortCutSplashActivity shortCutSplashActivity = this.activity;
        // 0: consent form is available, stop waiting; otherwise the consent flow has finished
        switch (variant) {
            case 0:
                int defaultInt = ShortCutSplashActivity.DEFAULT_INT;
                AnyKt.logError("ConsentManagerX CONSENT FORM AVAILABLE STOPPING WAIT TIME");
                shortCutSplashActivity.consentTimeoutTimer.cancel();
                return unit;
            default:
                shortCutSplashActivity.consentTimeoutTimer.cancel();
                shortCutSplashActivity.consentGathered = true;
                // With variant 1 and consentTimedOut false, the timer is cancelled,
                // consentGathered becomes true and callSplash runs; with consentTimedOut true,
                // only the first two steps happen.
                if (!shortCutSplashActivity.consentTimedOut) {
                    AnyKt.logError("ConsentManagerX afterConsent: Consent not gathered starting ad initialization");
                    shortCutSplashActivity.callSplash();
                }
                return unit;
        }
    }
}
