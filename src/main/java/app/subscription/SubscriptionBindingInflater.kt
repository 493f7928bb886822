/*
 * Inflates the subscription screen layout and builds an ActivitySubscriptionBinding from it by
 * hand. Each view is looked up by resource ID, cast to its expected widget type and checked for
 * null before anything is built. A layout lacking any listed ID therefore fails at inflation, with
 * that ID's resource name in the message, rather than later on first use. Views of the features
 * block are searched inside that block rather than from the root. The binding is then built from
 * the root and a subset of the views found.
 */
package app.subscription

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import all.documentreader.office.viewer.pdf.filereader.R
import com.syneza.pdf.reader.lite.databinding.ActivitySubscriptionBinding

/**
 * Because it is an object implementing the function type (LayoutInflater) ->
 * ActivitySubscriptionBinding, this single instance can be passed wherever a binding factory of
 * that shape is taken, and it holds no state between calls.
 */
object SubscriptionBindingInflater : (LayoutInflater) -> ActivitySubscriptionBinding {
    /**
     * Each call inflates a new view tree, so calling it twice yields two independent bindings.
     */
    override fun invoke(layoutInflater: LayoutInflater): ActivitySubscriptionBinding {
        // A null parent with attachToRoot false returns the layout's own root view, detached, and
        // its root-level layout_ attributes are not turned into LayoutParams.
        val root = layoutInflater.inflate(R.layout.activity_subscription, null, false)
        // findChildViewById searches the descendants of root and returns null when the ID is
        // absent; the nullable cast lets that null reach the elvis operator, which throws. A view
        // with the right ID but the wrong class makes the cast throw ClassCastException instead.
        // getResourceName gives the full name in the form package:id/entry for the message.
        val btnPurchase = ViewBindings.findChildViewById<View>(root, R.id.btnPurchase) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.btnPurchase))
        val cancelAnyTime = ViewBindings.findChildViewById<View>(root, R.id.cancel_any_time) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.cancel_any_time))
        val checkMonthly = ViewBindings.findChildViewById<View>(root, R.id.check_monthly) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.check_monthly))
        val checkOneTime = ViewBindings.findChildViewById<View>(root, R.id.check_one_time) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.check_one_time))
        val checkYearly = ViewBindings.findChildViewById<View>(root, R.id.check_yearly) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.check_yearly))
        val clMonthly = ViewBindings.findChildViewById<View>(root, R.id.cl_monthly) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.cl_monthly))
        val clOneTime = ViewBindings.findChildViewById<View>(root, R.id.cl_OneTime) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.cl_OneTime))
        val clYearly = ViewBindings.findChildViewById<View>(root, R.id.cl_yearly) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.cl_yearly))
        // features is found before its children because the next lookups search inside it.
        val features = ViewBindings.findChildViewById<View>(root, R.id.features) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.features))
        // The search now starts at features instead of root, so these guidelines and texts must be
        // descendants of that block; the same IDs placed elsewhere in the layout would not be
        // found.
        val guideCenter = ViewBindings.findChildViewById<View>(features, R.id.guide_center) as Guideline?
            ?: throw NullPointerException("Missing required view with ID: " + features.resources.getResourceName(R.id.guide_center))
        val guideEnd = ViewBindings.findChildViewById<View>(features, R.id.guide_end) as Guideline?
            ?: throw NullPointerException("Missing required view with ID: " + features.resources.getResourceName(R.id.guide_end))
        val guideStart = ViewBindings.findChildViewById<View>(features, R.id.guide_start) as Guideline?
            ?: throw NullPointerException("Missing required view with ID: " + features.resources.getResourceName(R.id.guide_start))
        val tvFreeBackgrounds = ViewBindings.findChildViewById<View>(features, R.id.tv_free_backgrounds) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + features.resources.getResourceName(R.id.tv_free_backgrounds))
        val tvRemoveAdds = ViewBindings.findChildViewById<View>(features, R.id.tv_remove_adds) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + features.resources.getResourceName(R.id.tv_remove_adds))
        val tvUnLimitedEnhance = ViewBindings.findChildViewById<View>(features, R.id.tv_un_limited_enhance) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + features.resources.getResourceName(R.id.tv_un_limited_enhance))
        val tvUnlockFeatures = ViewBindings.findChildViewById<View>(features, R.id.tv_unlock_features) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + features.resources.getResourceName(R.id.tv_unlock_features))
        // These guidelines sit outside features, so the search starts from root again.
        val glEnd = ViewBindings.findChildViewById<View>(root, R.id.gl_end) as Guideline?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.gl_end))
        val glEndSecond = ViewBindings.findChildViewById<View>(root, R.id.gl_end_second) as Guideline?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.gl_end_second))
        val glStart = ViewBindings.findChildViewById<View>(root, R.id.gl_start) as Guideline?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.gl_start))
        val glStartSecond = ViewBindings.findChildViewById<View>(root, R.id.gl_start_second) as Guideline?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.gl_start_second))
        val ivCross = ViewBindings.findChildViewById<View>(root, R.id.iv_cross) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.iv_cross))
        // The local name does not follow the ID here: the view with ID iv_img is held as ivHeader.
        val ivHeader = ViewBindings.findChildViewById<View>(root, R.id.iv_img) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.iv_img))
        val privacyPolicy = ViewBindings.findChildViewById<View>(root, R.id.privacy_policy) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.privacy_policy))

        // From here several local names are unrelated to their IDs, and amountTitle2 holds a
        // Guideline rather than a TextView. When editing, go by the R.id and the cast, which are
        // what each lookup actually checks.
        val amountSelectionHeader = ViewBindings.findChildViewById<View>(root, R.id.subscription_details) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.subscription_details))
        val amountTitle1 = ViewBindings.findChildViewById<View>(root, R.id.terms_services) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.terms_services))
        val amountTitle2 = ViewBindings.findChildViewById<View>(root, R.id.topGuideline) as Guideline?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.topGuideline))
        val amountTitle3 = ViewBindings.findChildViewById<View>(root, R.id.tv_ai_chat) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tv_ai_chat))
        val tvContinue = ViewBindings.findChildViewById<View>(root, R.id.tv_continue) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tv_continue))
        val tvFirstBar = ViewBindings.findChildViewById<View>(root, R.id.tv_first_bar) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tv_first_bar))
        val tvHot = ViewBindings.findChildViewById<View>(root, R.id.tv_hot) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tv_hot))
        val tvLifeTime = ViewBindings.findChildViewById<View>(root, R.id.tv_life_time) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tv_life_time))
        val tvMonthly = ViewBindings.findChildViewById<View>(root, R.id.tv_monthly) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tv_monthly))
        val tvPriceLifeTime = ViewBindings.findChildViewById<View>(root, R.id.tvPriceLifeTime) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tvPriceLifeTime))
        val tvPriceMonthly = ViewBindings.findChildViewById<View>(root, R.id.tv_price_monthly) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tv_price_monthly))
        val tvPriceYearly = ViewBindings.findChildViewById<View>(root, R.id.tv_price_yearly) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tv_price_yearly))
        val tvPro = ViewBindings.findChildViewById<View>(root, R.id.tv_pro) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tv_pro))
        val tvSaveMonthly = ViewBindings.findChildViewById<View>(root, R.id.tv_save_monthly) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tv_save_monthly))
        val tvSaveYearly = ViewBindings.findChildViewById<View>(root, R.id.tv_save_yearly) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tv_save_yearly))
        val tvSecondBar = ViewBindings.findChildViewById<View>(root, R.id.tv_second_bar) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tv_second_bar))
        // Every lookup finishes before the binding is built, so a failure never yields a partial
        // binding; the first missing ID in this order is the one reported.
        val tvYearly = ViewBindings.findChildViewById<View>(root, R.id.tv_yearly) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tv_yearly))



        // Arguments are positional, so their order must match the constructor's parameters.
        // Swapping two of the same type, such as checkMonthly and checkYearly, still compiles but
        // wires the wrong view. The cast of root throws ClassCastException if the layout's
        // top-level element is not a ConstraintLayout.
        return ActivitySubscriptionBinding(
            root as ConstraintLayout,
            btnPurchase,
            checkMonthly,
            checkOneTime,
            checkYearly,
            clMonthly,
            clOneTime,
            clYearly,
            ivCross,
            privacyPolicy,
            amountSelectionHeader,
            amountTitle1,
            tvContinue,
            tvPriceLifeTime,
            tvPriceMonthly,
            tvPriceYearly,
            tvSaveYearly
        )
    }
}
