/*
 * Shows subscription terms in a bottom sheet. initViews copies optional argument strings into the
 * title and subtitle, and registers the sheet as click listener. onClick dismisses it when the
 * back icon or root layout is tapped.
 */
package com.syneza.pdf.reader.lite.presentation.ui.bottomSheets

import android.view.View
import com.syneza.base.view.BaseBottomSheetDialogFragment
import com.syneza.pdf.reader.lite.databinding.TermsOfSubscriptionsBsLayoutBinding
import com.syneza.pdf.reader.lite.utils.extensions.isThrottleElapsed

class SubscriptionTermsBottomSheetFragment :
    BaseBottomSheetDialogFragment<TermsOfSubscriptionsBsLayoutBinding>(TermsOfSubscriptionsBsLayoutBinding::inflate),
    View.OnClickListener {
    override fun initViews() {
       arguments?.let {
           binding?.run {
               // Either key may be absent; a missing one keeps the text the layout already has.
               it.getString("monthly_msg")?.let { msg -> txtTermsFor.text = msg }
               it.getString("ARG_DATA")?.let { data -> txtTermsSubTitle.text = data }
           }
       }

        binding?.apply {
            imgGoBackTerms.setOnClickListener(this@SubscriptionTermsBottomSheetFragment)
            constraintLayout.setOnClickListener(this@SubscriptionTermsBottomSheetFragment)
        }


    }

    override fun onClick(view: View?) {
        context?.let {
            // Taps are dropped while the throttle has not elapsed; with no context the check is
            // skipped and the tap still dismisses.
            if (!it.isThrottleElapsed())
                return
        }
        binding?.apply {
            if (view == imgGoBackTerms || view == constraintLayout) {
                dismiss()
            }
        }
    }


}
