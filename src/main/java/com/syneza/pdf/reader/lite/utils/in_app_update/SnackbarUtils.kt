/*
 * Shows a long-duration Material snackbar whose content comes from an inflated custom layout. The
 * snackbar gets a tinted background, a bottom margin and a click handler on the install view that
 * runs the given callback. The most recent snackbar is kept in one shared field. Any exception
 * while building it is printed and swallowed, and then nothing is shown.
 */
package com.syneza.pdf.reader.lite.utils.in_app_update

import all.documentreader.office.viewer.pdf.filereader.R
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import callbacks.AppOpenAdShownCallback
import com.google.android.material.snackbar.Snackbar

object SnackbarUtils {

    /**
     * Overwritten on each call, so only the latest snackbar is referenced.
     */
    private var snackbar: Snackbar? = null

    @JvmStatic
    fun View.showCustomSnackbar(onClickShowMessage: AppOpenAdShownCallback) {
        try {
            // The text is empty because all visible content comes from the custom layout added
            // below.
            snackbar = Snackbar.make(this, "", Snackbar.LENGTH_LONG)
            val inflater = LayoutInflater.from(context)
            val customSnackbarView = inflater.inflate(R.layout.custom_snackbar, null)

            snackbar?.apply {
                val snackbarLayout = view as Snackbar.SnackbarLayout

                val color = ContextCompat.getColor(
                    this@showCustomSnackbar.context,
                    R.color.snackbar_bg_color
                )
                view.backgroundTintList = ColorStateList.valueOf(color)

                // The !! throws if the layout lacks bgInstall; the catch then stops the snackbar
                // from showing.
                customSnackbarView.findViewById<View>(R.id.bgInstall)!!
                    .setOnClickListener { onClickShowMessage() }

                (snackbarLayout.layoutParams as FrameLayout.LayoutParams).apply {
                    // Only the bottom margin is set. The cast assumes FrameLayout params, and a
                    // mismatch is caught below.
                    setMargins(
                        0,
                        0,
                        0,
                        this@showCustomSnackbar.resources.getDimensionPixelSize(R.dimen.snackbar_top_margin))
                    snackbarLayout.layoutParams = this
                }

                // The custom view is added alongside the snackbar's default children rather than
                // replacing them.
                snackbarLayout.addView(customSnackbarView)
                show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
