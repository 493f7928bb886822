/*
 * A bottom sheet that lists three theme options and lets the user pick and apply one. The options,
 * the selected key and the stored theme flow live in ThemeViewModel. The stored key from that flow
 * and the adapter's tap callback both go through updateSelectedTheme to mark one item as selected.
 * Apply logs an analytics event for the chosen key, hands the AppTheme to themeUpdater and closes
 * the sheet. updateSelectedTheme reads the lateinit appThemeAdapter, so initViews must have
 * assigned it before either path runs.
 */
package com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.theme

import all.documentreader.office.viewer.pdf.filereader.R
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.syneza.base.view.BaseBottomSheetDialogFragment
import com.syneza.pdf.reader.lite.databinding.LayoutDialogThemeSelctionBinding
import com.syneza.pdf.reader.lite.domain.models.AppTheme
import com.syneza.pdf.reader.lite.presentation.adapters.AppThemeAdapter
import com.syneza.pdf.reader.lite.utils.callbacks.ThemeUpdater
import com.syneza.pdf.reader.lite.utils.extensions.setOnDebouncedClickListener
import com.syneza.pdf.reader.lite.utils.extensions.launchOnMain
import com.syneza.pdf.reader.lite.utils.firebaseEvents.FirebaseEventsKey
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ThemeBottomSheetFragment :
        Hilt_ThemeBottomSheetFragment<LayoutDialogThemeSelctionBinding>() {

    private val themeViewModel by viewModels<ThemeViewModel>()

    var themeUpdater: ThemeUpdater? = null
    private lateinit var appThemeAdapter: AppThemeAdapter



    /**
     * Starts the theme observation only while the fragment is added and its view exists.
     * @param binding binding of the theme selection layout
     */
    override fun onBindingCreated(binding: LayoutDialogThemeSelctionBinding) {
        // Collecting is skipped when the fragment is not added or has no view, so the stored key
        // is never applied then.
        if (isAdded && view != null) {
            launchOnMain {
                // appTheme is a StateFlow, so its current value arrives as soon as collection
                // starts. A key emitted later replaces a choice the user tapped but has not
                // applied yet.
                themeViewModel.appTheme.collect { themeKey ->
                    if (themeKey != null) {
                        themeViewModel.selectedThemeKey = themeKey
                        updateSelectedTheme(themeKey)
                    }
                }
            }
        }
    }

    override fun initViews() {
        val appThemeList = listOf(
                AppTheme(R.drawable.ic_system_default_theme, "SYSTEM_DEFAULT", getString(R.string.system_default)),
                AppTheme(R.drawable.ic_light_theme, "LIGHT", getString(R.string.text_light)),
                AppTheme(R.drawable.ic_dark_theme, "Dark", getString(R.string.text_dark))
        )

        themeViewModel.mThemeList.addAll(appThemeList)

        // A tap only records the key and redraws the highlight. Nothing is applied until the apply
        // button is pressed.
        appThemeAdapter = AppThemeAdapter {
            themeViewModel.selectedThemeKey = it.key
            updateSelectedTheme(it.key)
        }
        binding?.        rvTheme?.let { rvTheme ->
            rvTheme.adapter = appThemeAdapter
            // The adapter gets a fresh ArrayList copy of the option list.
            appThemeAdapter.items = ArrayList<Any>(themeViewModel.mThemeList)
            appThemeAdapter.notifyDataSetChanged()
        }



        binding?.applyTheme?.setOnDebouncedClickListener {

            var event: Pair<String, String>? = null
            val position = DEFAULT_VALUE
            // A key that matches no option (the match is exact, so "dark" would not match "Dark")
            // leaves selectedItem null. Then nothing is logged or applied, and the sheet still
            // closes.
            val selectedItem = themeViewModel.mThemeList.find { it.key == themeViewModel.selectedThemeKey }

            if (selectedItem != null) {
                val key = selectedItem.key
                // Only the three known keys get an event name and description. Any other key gives
                // null and nothing is logged, but the theme is still passed to themeUpdater.
                event = when (key) {
                    "SYSTEM_DEFAULT" -> Pair(
                        "settings_app_theme_default_apply_press",
                        "The event is triggered when the user applies the default app theme."
                    )
                    "LIGHT" -> Pair(
                        "settings_app_theme_light_apply_press",
                        "The event is triggered when the user applies the light theme."
                    )
                    "Dark" -> Pair(
                        "settings_app_theme_dark_apply_press",
                        "The event is triggered when the user applies the dark theme."
                    )
                    else -> null
                }

                if (event != null) {
                    context?.let { FirebaseEventsKey.logFirebase(it, event.first, event.second) }
                }
                themeUpdater?.updateTheme(selectedItem)
            }

            dismiss()

        }
        binding?.btnCancel?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Exactly the items whose key equals selectedThemeKey get isSelected set to true. For "LIGHT"
     * the flags become false, true, false; for null all three are false. The adapter then gets a
     * fresh copy of the list.
     */
    private fun updateSelectedTheme(selectedThemeKey: String?) {
        themeViewModel.mThemeList.forEach { item ->
            item.isSelected = item.key == selectedThemeKey
        }
        appThemeAdapter.items = ArrayList<Any>(themeViewModel.mThemeList)
        appThemeAdapter.notifyDataSetChanged()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            super.onCreateDialog(savedInstanceState).apply {
                // The flag exists only when onSaveInstanceState wrote it, so a recreated dialog
                // closes itself instead of showing again.
                if (savedInstanceState?.getBoolean("dialog_state", false) == true) {
                    this@ThemeBottomSheetFragment.dismiss()
                }
            }

    override fun onDetach() {
        super.onDetach()
        // Clears the callback so the detached fragment no longer holds the caller's updater.
        themeUpdater = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("dialog_state", true)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
