/*
 * Runs member injection for eleven activities at the moment each one first has a context, using a
 * single listener class that picks its branch by activityId. Every branch casts activity to that
 * activity's Hilt base, checks and sets the base's injected flag, then casts the base's component
 * to the activity's injector and calls it. The flag lives on the activity, so separate listener
 * instances for the same activity still share it. activityId must match the activity's real type,
 * because a mismatched cast throws ClassCastException.
 */
package listeners

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.syneza.pdf.reader.lite.presentation.ui.activities.Hilt_ShortCutSplashActivity
import com.syneza.pdf.reader.lite.presentation.ui.activities.ShortCutSplashActivity_GeneratedInjector
import com.syneza.pdf.reader.lite.presentation.ui.activities.language.Hilt_LanguageActivity
import com.syneza.pdf.reader.lite.presentation.ui.activities.language.LanguageActivity_GeneratedInjector
import com.syneza.pdf.reader.lite.presentation.ui.activities.main.Hilt_MainActivity
import com.syneza.pdf.reader.lite.presentation.ui.activities.main.MainActivity_GeneratedInjector
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.otherReader.DocViewerBaseActivity_GeneratedInjector
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.otherReader.Hilt_DocViewerBaseActivity
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.otherReader.Hilt_HtmlViewerActivity
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.otherReader.HtmlViewerActivity_GeneratedInjector
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.pdfReader.Hilt_PdfReaderActivity
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.pdfReader.PdfReaderActivity_GeneratedInjector
import com.syneza.pdf.reader.lite.presentation.ui.activities.search.Hilt_SearchActivity
import com.syneza.pdf.reader.lite.presentation.ui.activities.search.SearchActivity_GeneratedInjector
import com.syneza.pdf.reader.lite.presentation.ui.activities.selection.Hilt_MultiSelectionActivity
import com.syneza.pdf.reader.lite.presentation.ui.activities.selection.MultiSelectionActivity_GeneratedInjector
import com.syneza.pdf.reader.lite.presentation.ui.activities.setting.Hilt_SettingActivity
import com.syneza.pdf.reader.lite.presentation.ui.activities.setting.SettingActivity_GeneratedInjector
import com.syneza.pdf.reader.lite.presentation.ui.activities.splash.Hilt_SplashActivity
import com.syneza.pdf.reader.lite.presentation.ui.activities.splash.SplashActivity_GeneratedInjector
import com.syneza.pdf.reader.lite.presentation.ui.activities.subscription.Hilt_SubscriptionActivity
import com.syneza.pdf.reader.lite.presentation.ui.activities.subscription.SubscriptionActivity
import com.syneza.pdf.reader.lite.presentation.ui.activities.subscription.SubscriptionActivity_GeneratedInjector

/**
 * The Hilt bases' injection once the activity has a context. activityId names the activity:
 * 1 ShortCutSplash, 2 Language, 3 Main, 4 DocViewerBase, 5 HtmlViewer, 6 PdfReader, 7 Search,
 * 8 MultiSelection, 9 Setting, 10 Splash, 11 Subscription. Each activity is injected once.
 */
class ActivityContextListener(private val activity: Any, private val activityId: Int) :
    OnContextAvailableListener {

    /**
     * Invoked through OnContextAvailableListener once the activity has a context. The context
     * argument itself is never read; only the timing of the call matters here.
     */
    override fun onContextAvailable(context: Context) {
        // No branch matches ids outside 1 to 11, such as 0 or 12, so such a listener returns
        // without injecting anything.
        when (activityId) {
            // with makes the cast base the receiver, so injected and generatedComponent() below
            // belong to the activity, not to this listener.
            1 -> with(activity as Hilt_ShortCutSplashActivity<*>) {
                // A repeat callback finds the flag true and skips the component lookup, so inject
                // runs at most once per activity instance.
                if (!injected) {
                    // The flag is set before injecting, so a callback that arrives while injection
                    // is still running also sees true and does nothing.
                    injected = true
                    (generatedComponent() as ShortCutSplashActivity_GeneratedInjector).inject()
                }
            }
            2 -> with(activity as Hilt_LanguageActivity<*>) {
                if (!injected) {
                    injected = true
                    (generatedComponent() as LanguageActivity_GeneratedInjector).inject()
                }
            }
            3 -> with(activity as Hilt_MainActivity<*>) {
                if (!injected) {
                    injected = true
                    (generatedComponent() as MainActivity_GeneratedInjector).inject()
                }
            }
            4 -> with(activity as Hilt_DocViewerBaseActivity<*>) {
                if (!injected) {
                    injected = true
                    (generatedComponent() as DocViewerBaseActivity_GeneratedInjector).inject()
                }
            }
            5 -> with(activity as Hilt_HtmlViewerActivity<*>) {
                if (!injected) {
                    injected = true
                    (generatedComponent() as HtmlViewerActivity_GeneratedInjector).inject()
                }
            }
            6 -> with(activity as Hilt_PdfReaderActivity<*>) {
                if (!injected) {
                    injected = true
                    (generatedComponent() as PdfReaderActivity_GeneratedInjector).inject()
                }
            }
            // Branches 7 and 8 differ from the rest only in the injector method name,
            // injectSearchActivity and injectMultiSelectionActivity. Their flag handling is the
            // same.
            7 -> with(activity as Hilt_SearchActivity<*>) {
                if (!injected) {
                    injected = true
                    (generatedComponent() as SearchActivity_GeneratedInjector).injectSearchActivity()
                }
            }
            8 -> with(activity as Hilt_MultiSelectionActivity<*>) {
                if (!injected) {
                    injected = true
                    (generatedComponent() as MultiSelectionActivity_GeneratedInjector).injectMultiSelectionActivity()
                }
            }
            9 -> with(activity as Hilt_SettingActivity<*>) {
                if (!injected) {
                    injected = true
                    (generatedComponent() as SettingActivity_GeneratedInjector).inject()
                }
            }
            10 -> with(activity as Hilt_SplashActivity<*>) {
                if (!injected) {
                    injected = true
                    (generatedComponent() as SplashActivity_GeneratedInjector).inject()
                }
            }
            // Unlike the other branches, this injector receives the activity itself, cast down to
            // SubscriptionActivity. An activity whose base is Hilt_SubscriptionActivity but which
            // is not a SubscriptionActivity throws at that cast.
            11 -> with(activity as Hilt_SubscriptionActivity<*>) {
                if (!injected) {
                    injected = true
                    (generatedComponent() as SubscriptionActivity_GeneratedInjector).inject(this as SubscriptionActivity)
                }
            }
        }
    }
}
