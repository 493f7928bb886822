/*
 * Lets the user pick an app language from a list and applies it as the app's locale on
 * confirmation. initViews fills the view model's language list, marks the entry matching the
 * current language code, wires row taps to the view model's selectedLanguageCode, and may load a
 * native ad. Done applies that code as the application locale and finishes; Cancel and back only
 * record in the data store that the language screen need not be shown, then finish without
 * touching the locale.
 */
package com.syneza.pdf.reader.lite.presentation.ui.activities.language

import android.app.LocaleManager
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.syneza.base.extension.hide
import com.syneza.base.view.BaseActivity
import com.syneza.pdf.reader.lite.databinding.ActivityLanguageBinding
import com.syneza.pdf.reader.lite.utils.callbacks.GlobalEventManager
import com.syneza.pdf.reader.lite.utils.commonUtils.getAppLanguages
import com.syneza.pdf.reader.lite.utils.extensions.getCurrentLanguageCode
import com.syneza.pdf.reader.lite.utils.extensions.isThrottleElapsed
import com.syneza.pdf.reader.lite.utils.firebaseEvents.FirebaseEventsKey
import com.hm.admanagerx.AdConfigManager
import com.hm.admanagerx.AdsManagerX
import com.hm.admanagerx.canShowAds
import com.hm.admanagerx.isAdFree
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LanguageActivity : Hilt_LanguageActivity<ActivityLanguageBinding>(),
    View.OnClickListener {
    private val vm: LanguageViewModel by viewModels()
    private var languageAdapter: AppLanguageAdapter? = null

    override fun initViews(savedInstanceState: Bundle?) {
        vm.listAppLanguages = getAppLanguages()
        languageAdapter = AppLanguageAdapter { language ->
            vm.selectedLanguageCode = language.code
        }
        binding.rvLanguages.adapter = languageAdapter
        // The ad container stays hidden until the load's first callback makes it visible; the
        // other two callbacks hide it again.
        if (canShowAds(this) && !isAdFree()){
            binding?.let { adBinding ->
                binding?.llContainerNativeAd?.let {
                    it.hide()
                }
                AdsManagerX.loadNativeAd(
                    this,
                    AdConfigManager.LANGUAGE_NATIVE_AD,
                    adBinding.llContainerNativeAd,
                    { adBinding.llContainerNativeAd?.visibility = View.VISIBLE },
                    { binding?.llContainerNativeAd?.let { container -> container.hide() } },
                    { binding?.llContainerNativeAd?.let { container -> container.hide() } }
                )
            }
        }
        // The selected flag is set on copies, so the view model's list keeps its original values;
        // only rows whose code equals the current language code are marked.
        languageAdapter?.submitList(vm.listAppLanguages.map {
            it.copy(isSelected =  it.code == getCurrentLanguageCode())
        })
        binding.toolbar.apply {
            btnCancel.setOnClickListener(this@LanguageActivity)
            btnDone.setOnClickListener(this@LanguageActivity)
        }
    }

    override fun onClick(v: View?) {
        // Taps on either button that arrive before the throttle has elapsed are dropped.
        if(!isThrottleElapsed())return

        binding.toolbar.apply {
            when(v){
                btnCancel -> {
                    vm.updateShowAppLanguageScreen()
                    finish()
                }

                btnDone -> {
                    FirebaseEventsKey.logFirebase(
                        this@LanguageActivity,
                        "settings_change_language_done_press",
                        "The event is triggered when the user confirms a language change."
                    )
                    vm.apply {
                        // API 33 and above set the per-app locale through the platform
                        // LocaleManager; older versions go through AppCompatDelegate.
                        // selectedLanguageCode starts as the current code, so pressing Done
                        // without picking a row reapplies the current locale.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            val systemLocaleManager: LocaleManager? = getSystemService(LocaleManager::class.java)
                            systemLocaleManager?.applicationLocales = LocaleList.forLanguageTags(selectedLanguageCode)
                        } else {
                            val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags(selectedLanguageCode)
                            AppCompatDelegate.setApplicationLocales(appLocale)
                        }
                    }
                    // Any registered global callback is told "finish" before this activity closes;
                    // if none is set, nothing is sent.
                    GlobalEventManager.onEventCallback?.invoke("finish")
                    finish()
                }
            }
        }
    }
    override fun onBackPressedClicked() {
        vm.updateShowAppLanguageScreen()
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
