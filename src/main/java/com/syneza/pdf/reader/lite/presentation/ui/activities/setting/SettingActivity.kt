/*
 * Wires each settings row to its action and keeps two controls matched to SettingViewModel. The
 * theme flow goes to a ThemeCollector, and the notification flow sets the switch. A theme chosen
 * in the theme sheet comes back through updateTheme, because this activity registers itself with
 * the sheet. The picker launcher is registered as a property so it exists before the activity
 * starts. Its result intent, possibly null, goes to onDocumentChosen without a result-code check.
 */
package com.syneza.pdf.reader.lite.presentation.ui.activities.setting

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.pdf.listing.UiEventHandler
import com.syneza.pdf.reader.lite.databinding.ActivitySettingBinding
import com.syneza.pdf.reader.lite.domain.models.AppTheme
import com.syneza.pdf.reader.lite.presentation.ui.activities.language.LanguageActivity
import com.syneza.pdf.reader.lite.presentation.ui.activities.subscription.SubscriptionActivity
import com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.rating.RatingBarBottomSheet
import com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.theme.ThemeBottomSheetFragment
import com.syneza.pdf.reader.lite.utils.callbacks.ThemeUpdater
import com.syneza.pdf.reader.lite.utils.extensions.onDocumentChosen
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import themes.ThemeCollector

/**
 * Settings: app theme, language, notifications, rating, opening a document picked with the
 * system picker, and the subscription screen.
 */
@AndroidEntryPoint
class SettingActivity : Hilt_SettingActivity<ActivitySettingBinding>(), ThemeUpdater {

    val settingViewModel by viewModels<SettingViewModel>()

    /** The picked document opens in the reader that matches its MIME type (UiEventHandler kind 5). */
    private val chooseDocumentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            lifecycleScope.launch { onDocumentChosen(result.data, UiEventHandler(this@SettingActivity, 5)) }
        }

    override fun initViews(savedInstanceState: Bundle?) {
        // Each flow gets its own coroutine because collect on a StateFlow never returns, so a
        // second collect in the same block would never start.
        lifecycleScope.launch {
            settingViewModel.appTheme.collect(ThemeCollector(1, settingViewModel, this@SettingActivity))
        }
        lifecycleScope.launch {
            // Once the listener below is set, a change coming from the flow also fires it and
            // writes the same value back through updateNotification.
            settingViewModel.notificationEnable.collect { binding.switchNotification.isChecked = it }
        }
        with(binding) {
            btnBack.setOnClickListener { onBackPressedClicked() }
            clTheme.setOnClickListener {
                // The sheet gets this activity as its ThemeUpdater, so the chosen theme returns
                // through updateTheme.
                ThemeBottomSheetFragment().also { it.themeUpdater = this@SettingActivity }
                    .show(supportFragmentManager, "ThemeBottomSheetFragment")
            }
            clLanguage.setOnClickListener {
                startActivity(Intent(this@SettingActivity, LanguageActivity::class.java))
            }
            switchNotification.setOnCheckedChangeListener { _, isChecked ->
                settingViewModel.updateNotification(isChecked)
            }
            clRateUs.setOnClickListener {
                RatingBarBottomSheet().show(supportFragmentManager, "RatingBarBottomSheet")
            }
            clOpenDocument.setOnClickListener {
                chooseDocumentLauncher.launch(
                    Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                        addCategory(Intent.CATEGORY_OPENABLE)
                        type = "*/*"
                    }
                )
            }
            clRemoveAds.setOnClickListener {
                startActivity(Intent(this@SettingActivity, SubscriptionActivity::class.java))
            }
        }
    }

    /** Stores the theme key; MyApp applies it app-wide as soon as it is saved. */
    override fun updateTheme(theme: AppTheme) {
        settingViewModel.updateAppTheme(theme.key)
    }

    override fun onBackPressedClicked() {
        // Back just finishes, since each setting is stored as soon as it changes.
        finish()
    }
}
