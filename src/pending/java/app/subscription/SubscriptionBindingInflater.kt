package app.subscription

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import all.documentreader.office.viewer.pdf.filereader.R
import com.syneza.pdf.reader.lite.databinding.ActivitySubscriptionBinding

/**
 * Binds the subscription layout by hand and fails fast, naming the resource of the first required
 * view that is absent.
 */
object SubscriptionBindingInflater {
    fun inflate(layoutInflater: LayoutInflater): ActivitySubscriptionBinding {
        // Inflated without a parent, so the root's XML layout params take effect only once it is
        // attached; the root must stay a ConstraintLayout for the cast in the return.
        val root = layoutInflater.inflate(R.layout.activity_subscription, null, false)
        // Each lookup checks both id and type: a missing view throws NullPointerException, and a
        // view of another class throws ClassCastException from the cast.
        val btnPurchase = ViewBindings.a(R.id.btnPurchase, root) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.btnPurchase))
        val cancelAnyTime = ViewBindings.a(R.id.cancel_any_time, root) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.cancel_any_time))
        val checkMonthly = ViewBindings.a(R.id.check_monthly, root) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.check_monthly))
        val checkOneTime = ViewBindings.a(R.id.check_one_time, root) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.check_one_time))
        val checkYearly = ViewBindings.a(R.id.check_yearly, root) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.check_yearly))
        val clMonthly = ViewBindings.a(R.id.cl_monthly, root) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.cl_monthly))
        val clOneTime = ViewBindings.a(R.id.cl_OneTime, root) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.cl_OneTime))
        val clYearly = ViewBindings.a(R.id.cl_yearly, root) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.cl_yearly))
        val features = ViewBindings.a(R.id.features, root) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.features))
        // These children are searched inside features, not root, so they must stay nested under
        // that view in the layout.
        val guideCenter = ViewBindings.a(R.id.guide_center, features) as Guideline?
            ?: throw NullPointerException("Missing required view with ID: " + features.resources.getResourceName(R.id.guide_center))
        val guideEnd = ViewBindings.a(R.id.guide_end, features) as Guideline?
            ?: throw NullPointerException("Missing required view with ID: " + features.resources.getResourceName(R.id.guide_end))
        val guideStart = ViewBindings.a(R.id.guide_start, features) as Guideline?
            ?: throw NullPointerException("Missing required view with ID: " + features.resources.getResourceName(R.id.guide_start))
        val tvFreeBackgrounds = ViewBindings.a(R.id.tv_free_backgrounds, features) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + features.resources.getResourceName(R.id.tv_free_backgrounds))
        val tvRemoveAdds = ViewBindings.a(R.id.tv_remove_adds, features) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + features.resources.getResourceName(R.id.tv_remove_adds))
        val tvUnLimitedEnhance = ViewBindings.a(R.id.tv_un_limited_enhance, features) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + features.resources.getResourceName(R.id.tv_un_limited_enhance))
        val tvUnlockFeatures = ViewBindings.a(R.id.tv_unlock_features, features) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + features.resources.getResourceName(R.id.tv_unlock_features))
        // The lookups go back to root here, for views outside features.
        val glEnd = ViewBindings.a(R.id.gl_end, root) as Guideline?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.gl_end))
        val glEndSecond = ViewBindings.a(R.id.gl_end_second, root) as Guideline?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.gl_end_second))
        val glStart = ViewBindings.a(R.id.gl_start, root) as Guideline?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.gl_start))
        val glStartSecond = ViewBindings.a(R.id.gl_start_second, root) as Guideline?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.gl_start_second))
        val ivCross = ViewBindings.a(R.id.iv_cross, root) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.iv_cross))
        val ivHeader = ViewBindings.a(R.id.iv_img, root) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.iv_img))
        val privacyPolicy = ViewBindings.a(R.id.privacy_policy, root) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.privacy_policy))

        // Local names do not follow their ids: amountSelectionHeader is subscription_details,
        // amountTitle1 is terms_services, amountTitle2 is topGuideline and amountTitle3 is
        // tv_ai_chat.
        val amountSelectionHeader = ViewBindings.a(R.id.subscription_details, root) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.subscription_details))
        val amountTitle1 = ViewBindings.a(R.id.terms_services, root) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.terms_services))
        // The cast is Guideline, not TextView, and it must match the layout's class for this id.
        val amountTitle2 = ViewBindings.a(R.id.topGuideline, root) as Guideline?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.topGuideline))
        val amountTitle3 = ViewBindings.a(R.id.tv_ai_chat, root) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tv_ai_chat))
        val tvContinue = ViewBindings.a(R.id.tv_continue, root) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tv_continue))
        val tvFirstBar = ViewBindings.a(R.id.tv_first_bar, root) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tv_first_bar))
        val tvHot = ViewBindings.a(R.id.tv_hot, root) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tv_hot))
        val tvLifeTime = ViewBindings.a(R.id.tv_life_time, root) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tv_life_time))
        val tvMonthly = ViewBindings.a(R.id.tv_monthly, root) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tv_monthly))
        val tvPriceLifeTime = ViewBindings.a(R.id.tvPriceLifeTime, root) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tvPriceLifeTime))
        val tvPriceMonthly = ViewBindings.a(R.id.tv_price_monthly, root) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tv_price_monthly))
        val tvPriceYearly = ViewBindings.a(R.id.tv_price_yearly, root) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tv_price_yearly))
        val tvPro = ViewBindings.a(R.id.tv_pro, root) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tv_pro))
        val tvSaveMonthly = ViewBindings.a(R.id.tv_save_monthly, root) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tv_save_monthly))
        val tvSaveYearly = ViewBindings.a(R.id.tv_save_yearly, root) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tv_save_yearly))
        val tvSecondBar = ViewBindings.a(R.id.tv_second_bar, root) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tv_second_bar))
        val tvYearly = ViewBindings.a(R.id.tv_yearly, root) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tv_yearly))



        // Arguments are positional and must follow the binding constructor's order. Many views
        // found above are only checked for presence and are not passed on, yet removing any of
        // them from the layout still makes inflation throw.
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
