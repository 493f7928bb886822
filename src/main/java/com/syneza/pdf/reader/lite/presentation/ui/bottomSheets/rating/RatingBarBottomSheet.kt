/*
 * Rating prompt bottom sheet: the star bar sets selectedRating, which updateRatingState turns into
 * Play icon visibility and rate button enablement. Pressing rate tells RatingViewModel the user
 * rated, then routes by score: below four to a feedback email, four or five to the Play Store
 * listing, each path logging its own event. A rate press always ends in dismiss. The exit button
 * follows isExit, which the caller sets and which is saved and restored across recreation.
 */
package com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.rating

import all.documentreader.office.viewer.pdf.filereader.R
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.syneza.pdf.reader.lite.utils.extensions.setOnDebouncedClickListener
import com.syneza.base.extension.runIfFragmentAlive
import com.syneza.base.extension.show
import com.syneza.base.extension.hide
import com.syneza.pdf.reader.lite.databinding.FragmentRatingBarBottomSheetBinding
import com.syneza.pdf.reader.lite.utils.extensions.sendFeedbackEmail
import com.syneza.pdf.reader.lite.utils.firebaseEvents.FirebaseEventsKey
import com.hm.admanagerx.utility.reportAppRateClick
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * Bottom sheet that asks the user to rate the app.
 * Handles layout visibility, button states, and review triggering.
 */
@AndroidEntryPoint
class RatingBarBottomSheet :
    Hilt_RatingBarBottomSheet<FragmentRatingBarBottomSheetBinding>() {

    /**
     * Fragment-scoped view model that receives the rated flag on each rate press.
     */
    private val viewModel: RatingViewModel by viewModels()

    private var wasRated = false
    /**
     * Public so the caller can set it before showing the sheet; here it decides whether the tap to
     * exit button is visible.
     */
    var isExit = false
    /**
     * Whole-star value from the bar; stays 0 until the user touches it, which keeps the rate
     * button disabled.
     */
    private var selectedRating = UNRATED_VALUE


    override fun initViews() {
        // Setup initial header texts
        setHeaderTexts(R.string.rate_us, R.string.rating_sub_0)

        binding?.txtTitle?.isSelected = true

        binding?.btnTapToExit?.isVisible = isExit

        // Applying the unrated state first hides the Play icon and disables the rate button until
        // a star is chosen.
        updateRatingState(UNRATED_VALUE)

        // Delay bar visibility
        Handler(Looper.getMainLooper()).postDelayed({
            // The runnable can fire after the sheet is dismissed or its view destroyed, so it
            // checks isActive before touching the binding.
            if (isActive()) binding?.txtBar?.isVisible = true
        }, 250)

        binding?.run {
            // Rating change listener
            ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
                selectedRating = rating.toInt()
                // toInt truncates, so a half-star value such as 3.5 becomes 3 and later takes the
                // feedback path.
                updateRatingState(selectedRating)
            }

            // Rate button
            btnRate.setOnDebouncedClickListener {
                val ratingText = txtTitle.text.toString()
                activity?.let { ctx  ->

                    viewModel.updateRating(true)

                    // Example: 2 stars logs the feedback event and opens the email; 4 logs the
                    // rate event and 5 the rateOnPlay event, and both open the store.
                    when {
                        // Low rating → feedback via email
                        selectedRating < 4 -> {
                            FirebaseEventsKey.logFirebase(
                                ctx,
                                "settings_rate_us_feedback_press",
                                "The event is triggered when the user provides feedback in the Rate Us section."
                            )
                            ctx.sendFeedbackEmail()
                        }

                        // Good rating → open Play Store
                        else -> {
                            if (selectedRating == 4) {
                                FirebaseEventsKey.logFirebase(
                                    ctx,
                                    "settings_rate_us_rate_press",
                                    "The event is triggered when the user selects the option to rate the app."
                                )
                            } else {
                                FirebaseEventsKey.logFirebase(
                                    ctx,
                                    "settings_rate_us_rateOnPlay_press",
                                    "The event is triggered when the user chooses to rate the app on the Play Store."
                                )
                            }
                            try {
                                ctx.reportAppRateClick(false)

                                val appPackageName = "all.documentreader.office.viewer.pdf.filereader"
                                val url = Uri.parse("market://details?id=" + appPackageName)
                                val intentRateApp = Intent(Intent.ACTION_VIEW, url).apply {
                                    // Pinning the Play Store package means a device without it
                                    // throws on startActivity; the inner catch logs that, and
                                    // anything else thrown in this block is swallowed by the outer
                                    // catch.
                                    setPackage("com.android.vending")
                                }

                                try {
                                    ctx.startActivity(intentRateApp)
                                } catch (e: Exception) {
                                    Timber.e(e)
                                }
                            } catch (ignore: Throwable) {
                                // Failures here are silently ignored
                            }
                        }
                    }

                }
                // Runs after every press, including when activity is null and none of the above
                // ran.
                dismiss()
            }

            closeSheet1.setOnDebouncedClickListener {
                dismiss()
            }

            btnTapToExit.setOnDebouncedClickListener {
                runIfFragmentAlive {
                   exitApp()
                }
            }
        }


    }




    /**
     * Update UI based on selected rating value.
     * Handles visibility of the Google Play icon & rate button enablement.
     */
    private fun updateRatingState(rating: Int) = binding?.run {
        // Show Google Play icon only if rating > 4
        if (rating > 4) {
            ivGooglePlay.show()
        } else {
            ivGooglePlay.hide()
        }

        // Enable rate button if rating >= 1
        if (rating >= 1) {
            btnRate.isEnabled = true
            btnRate.isClickable = true
        } else {
            btnRate.isEnabled = false
            btnRate.isClickable = false
        }
    }

    /**
     * Set main and subtitle texts with string resources.
     */
    private fun setHeaderTexts(@StringRes titleRes: Int, @StringRes subTitleRes: Int) {
        binding?.apply {
            txtTitle.text = getString(titleRes)
            txtSubTitle.text = getString(subTitleRes)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved so a recreated sheet can read isExit back in onViewStateRestored.
        outState.putBoolean("isExit", isExit)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        runIfFragmentAlive{
            // A null bundle leaves isExit unchanged; a bundle without the key yields false.
            savedInstanceState?.getBoolean("isExit")?.run {
                this@RatingBarBottomSheet.isExit = this
            }
        }

    }


    /** True while the sheet is added and still has its view. */
    private fun isActive() = isAdded && view != null

    /** "Tap to exit": closes every activity of the app's task. */
    private fun exitApp() {
        activity?.finishAffinity()
    }

    companion object {

        /**
         * Value indicating user has not rated yet.
         */
        private const val UNRATED_VALUE = 0

    }
}
