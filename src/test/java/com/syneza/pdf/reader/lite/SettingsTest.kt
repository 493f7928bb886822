/*
 * Tests the settings screen and the screens and effects it leads to. `settings` starts the app
 * from its launcher, opens Settings through the home menu's popup, and returns a controller so a
 * recreated activity can still be reached. `tap` waits out the app's one-second tap window before
 * clicking. `stored` reads a DataStore value back, and `next` starts whatever activity the current
 * one asked for. Tests then check stored preferences, night mode, app locales, started intents and
 * picker results.
 */
package com.syneza.pdf.reader.lite

import all.documentreader.office.viewer.pdf.filereader.R
import android.app.Activity
import android.app.LocaleManager
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Environment
import android.os.LocaleList
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.FileProvider
import androidx.datastore.preferences.core.Preferences
import androidx.test.core.app.ApplicationProvider
import com.syneza.pdf.reader.lite.data.local.preferences.DataStoreKeys
import com.syneza.pdf.reader.lite.presentation.ui.activities.language.LanguageActivity
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.pdfReader.PdfReaderActivity
import com.syneza.pdf.reader.lite.presentation.ui.activities.setting.SettingActivity
import com.syneza.pdf.reader.lite.presentation.ui.activities.subscription.SubscriptionActivity
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CompletingMediaScanner::class])
class SettingsTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val launcher = Launcher()
    /**
     * Cast to MyApp for its `dataStoreManager`.
     */
    private val app = ApplicationProvider.getApplicationContext<MyApp>()

    /**
     * Blocks for the first value the flow emits; `default` comes back when the key has never been
     * written.
     */
    private fun <T> stored(key: Preferences.Key<T>, default: T) = runBlocking { app.dataStoreManager.getValue(key, default).first() }

    private fun texts(activity: Activity) = launcher.texts(activity.window.decorView)

    /** The activity the current one started, started in turn. */
    private fun next(from: Activity): Activity {
        // Takes, and removes, the intent the activity last started; a null here throws.
        val intent = shadowOf(from).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
            .also { Launcher.settle() }
    }

    /** Taps a view whose listener drops taps within a second of the previous one. */
    private fun tap(view: View) {
        // The full second passes before the click, so the listener's window since the previous tap
        // has closed.
        Thread.sleep(1000)
        view.performClick()
        Launcher.settle()
    }

    /** The row of list that shows text. */
    private fun row(list: ViewGroup, text: String) = (0 until list.childCount).map(list::getChildAt).first { text in launcher.texts(it) }

    /** The app started from the launcher, then Settings from the home menu (the controller follows a recreation). */
    private fun settings(): ActivityController<SettingActivity> {
        val home = launcher.show(folder.root.path, null)
        tap(home.requireViewById(R.id.menu))
        tap(shadowOf(app).latestPopupWindow.contentView.requireViewById(R.id.setting))
        // Builds Settings from the exact intent the home screen sent.
        return Robolectric.buildActivity(SettingActivity::class.java, shadowOf(home).nextStartedActivity).setup().also { Launcher.settle() }
    }

    @Test
    fun darkChosenInTheThemeSheetIsStoredAndSetsNightMode() {
        val controller = settings()
        val settings = controller.get()
        settings.binding.clTheme.performClick()
        Launcher.settle()
        var sheet = ShadowDialog.getLatestDialog()
        // Light is chosen and then cancelled, so nothing may be stored.
        row(sheet.requireViewById(R.id.rvTheme), "Light").performClick()
        tap(sheet.requireViewById(R.id.btnCancel))
        // Reads back the fallback, so no other theme was written.
        assertEquals("SYSTEM_DEFAULT", stored(DataStoreKeys.appTheme, "SYSTEM_DEFAULT"))

        settings.binding.clTheme.performClick()
        Launcher.settle()
        sheet = ShadowDialog.getLatestDialog()
        row(sheet.requireViewById(R.id.rvTheme), "Dark").performClick()
        Launcher.settle()
        // The chosen row is drawn apart from the others.
        val backgrounds = listOf("Dark", "Light").map { (row(sheet.requireViewById(R.id.rvTheme), it).background as? ColorDrawable)?.color }
        assertTrue(backgrounds.toString(), backgrounds[0] != null && backgrounds[0] != backgrounds[1])
        tap(sheet.requireViewById(R.id.applyTheme))

        // The fallback here is empty, so only a real stored "Dark" passes.
        assertEquals("Dark", stored(DataStoreKeys.appTheme, ""))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // Night mode recreates the screen, whose theme row then reads the stored theme.
        assertTrue(texts(controller.get()).toString(), "Dark" in texts(controller.get()))
    }

    @Test
    fun removeAdsStartsTheSubscriptionScreenWithItsPlans() {
        val settings = settings().get()
        settings.binding.clRemoveAds.performClick()
        val subscription = next(settings)

        assertTrue(subscription is SubscriptionActivity)
        assertTrue(texts(subscription).toString(), "Remove ads" in texts(subscription))
        // The three plan cards show, the yearly one chosen.
        val plans = listOf(R.id.cl_yearly, R.id.cl_monthly, R.id.cl_OneTime).map { subscription.requireViewById<View>(it) }
        // Each pair is (shown, selected): all three cards show, and only the yearly one is
        // selected.
        assertEquals(listOf(true to true, true to false, true to false), plans.map { it.isShown to it.isSelected })
    }

    @Test
    fun aLanguageChosenOnTheLanguageScreenSetsTheAppLocales() {
        val settings = settings().get()
        settings.binding.clLanguage.performClick()
        val language = next(settings) as LanguageActivity
        val list = language.requireViewById<ViewGroup>(R.id.rvLanguages)
        // The current language is drawn apart from the others.
        assertTrue(row(list, "English").background is ColorDrawable && row(list, "Français").background !is ColorDrawable)
        row(list, "Français").performClick()
        language.requireViewById<View>(R.id.btnDone).performClick()
        Launcher.settle()

        // The app-level locale list is now French only, and the language screen closes.
        assertEquals(LocaleList.forLanguageTags("fr"), app.getSystemService(LocaleManager::class.java)!!.applicationLocales)
        assertTrue(language.isFinishing)
    }

    @Test
    fun fewerThanFourStarsSendsFeedbackAndMoreOpenTheStoreAndTheRatingIsStored() {
        val settings = settings().get()
        // Each round reopens the rating sheet: 3 stars must start an email intent, 4 must start a
        // VIEW of the app's store page.
        listOf(3f to Intent.ACTION_SEND, 4f to Intent.ACTION_VIEW).forEach { (stars, action) ->
            settings.binding.clRateUs.performClick()
            Launcher.settle()
            val sheet = ShadowDialog.getLatestDialog()
            sheet.requireViewById<RatingBar>(R.id.ratingBar).rating = stars
            tap(sheet.requireViewById(R.id.btnRate))
            val sent = shadowOf(settings).nextStartedActivity
            assertEquals(action, sent.action)
            if (stars < 4) assertEquals("message/rfc822", sent.type)
            else assertEquals(Uri.parse("market://details?id=all.documentreader.office.viewer.pdf.filereader"), sent.data)
        }
        // The rating flag is set once both rounds have run.
        assertTrue(stored(DataStoreKeys.isRated, false))
    }

    @Test
    fun aPdfPickedWithTheSystemPickerOpensInThePdfReaderAndACancelledPickStays() {
        val settings = settings().get()
        settings.binding.clOpenDocument.performClick()
        var picker = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.action)
        // A cancelled pick must start nothing and leave Settings open.
        shadowOf(settings).receiveResult(picker, Activity.RESULT_CANCELED, null)
        Launcher.settle()
        assertNull(shadowOf(settings).nextStartedActivity)
        assertFalse(settings.isFinishing)

        val file = File(Environment.getExternalStorageDirectory(), "picked.pdf")
        PDDocument().use { doc -> repeat(2) { doc.addPage(PDPage()) }; doc.save(file) }
        // Empties FileProvider's static cache, so the next call builds its path mapping afresh
        // instead of reusing one cached by an earlier test.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        // The authority is the package name plus ".provider".
        val uri = FileProvider.getUriForFile(app, "${app.packageName}.provider", file)
        settings.binding.clOpenDocument.performClick()
        picker = shadowOf(settings).nextStartedActivity
        // Returns the picked file's content URI with read access granted, as the system picker
        // does.
        shadowOf(settings).receiveResult(picker, Activity.RESULT_OK, Intent().setData(uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
        Launcher.settle()

        // Settings must have started the PDF reader, which then loads both pages.
        val reader = next(settings) as PdfReaderActivity
        assertEquals(2, reader.binding.pdfView.pageCount)
    }

    @Test
    fun theNotificationsSwitchIsReadBackOnTheNextVisit() {
        val settings = settings().get()
        // The switch starts off when nothing has been stored.
        assertFalse(settings.binding.switchNotification.isChecked)
        settings.binding.switchNotification.performClick()
        Launcher.settle()

        assertTrue(stored(DataStoreKeys.isNotificationAvailable, false))
        // A new SettingActivity, built without an intent, must read the stored value back and show
        // the switch on.
        val again = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        Launcher.settle()
        assertTrue(again.binding.switchNotification.isChecked)
    }
}
