/*
 * Binds the subscription purchase screen built from R.layout.activity_subscription. bind checks,
 * in a fixed order, that each of forty ids is present under the root and throws naming the first
 * absent one. Sixteen of the found views, besides the root, are kept as fields on the returned
 * object; the rest are checked only. inflate creates the tree, bind validates and wraps it, and
 * getRoot hands back the root ConstraintLayout.
 */
package com.syneza.pdf.reader.lite.databinding;

import all.documentreader.office.viewer.pdf.filereader.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySubscriptionBinding implements ViewBinding {

    /**
     * Same object that was passed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
     */
    public final ConstraintLayout rootView;

    /**
     * Typed as ConstraintLayout, not as a button class, so listeners and state changes act on the
     * container itself.
     */
    public final ConstraintLayout btnPurchase;

    public final ImageView checkMonthly;

    public final ImageView checkOneTime;

    public final ImageView checkYearly;

    public final ConstraintLayout clMonthly;

    public final ConstraintLayout clOneTime;

    public final ConstraintLayout clYearly;

    public final ImageView ivCross;

    public final TextView privacyPolicy;

    public final TextView subscriptionDetails;

    public final TextView termsServices;

    public final TextView tvContinue;

    public final TextView tvPriceLifeTime;

    public final TextView tvPriceMonthly;

    public final TextView tvPriceYearly;

    /**
     * tvSaveYearly is kept, but tv_save_monthly is only validated in bind, so the monthly label is
     * reachable only through the root view.
     */
    public final TextView tvSaveYearly;

    public ActivitySubscriptionBinding(ConstraintLayout rootView, ConstraintLayout btnPurchase, ImageView checkMonthly, ImageView checkOneTime, ImageView checkYearly, ConstraintLayout clMonthly, ConstraintLayout clOneTime, ConstraintLayout clYearly, ImageView ivCross, TextView privacyPolicy, TextView subscriptionDetails, TextView termsServices, TextView tvContinue, TextView tvPriceLifeTime, TextView tvPriceMonthly, TextView tvPriceYearly, TextView tvSaveYearly) {
        this.rootView = rootView;
        this.btnPurchase = btnPurchase;
        this.checkMonthly = checkMonthly;
        this.checkOneTime = checkOneTime;
        this.checkYearly = checkYearly;
        this.clMonthly = clMonthly;
        this.clOneTime = clOneTime;
        this.clYearly = clYearly;
        this.ivCross = ivCross;
        this.privacyPolicy = privacyPolicy;
        this.subscriptionDetails = subscriptionDetails;
        this.termsServices = termsServices;
        this.tvContinue = tvContinue;
        this.tvPriceLifeTime = tvPriceLifeTime;
        this.tvPriceMonthly = tvPriceMonthly;
        this.tvPriceYearly = tvPriceYearly;
        this.tvSaveYearly = tvSaveYearly;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivitySubscriptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because the root is attached with addView after
     * inflation, not by the inflater.
     */
    public static ActivitySubscriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_subscription, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every lookup goes through ViewBindings.findChildViewById, whose generic return type is
     * inferred from each local's declared type. A view of the wrong class in the layout therefore
     * surfaces as ClassCastException at that assignment, not as the missing-view exception.
     */
    public static ActivitySubscriptionBinding bind(View rootView) {
        // id holds the id being checked, so the exception names the first view that is missing.
        int id;
        // Any break out of this labelled block skips the return and lands on the exception after
        // it.
        missingId: {
            id = R.id.btnPurchase;
            ConstraintLayout btnPurchase = ViewBindings.findChildViewById(rootView, id);
            if (btnPurchase == null) {
                break missingId;
            }
            // cancel_any_time and the other ids whose views are not passed to the constructor are
            // still required: if any is absent, bind throws even though the returned object never
            // exposes that view.
            id = R.id.cancel_any_time;
            TextView cancelAnyTime = ViewBindings.findChildViewById(rootView, id);
            if (cancelAnyTime == null) {
                break missingId;
            }
            id = R.id.check_monthly;
            ImageView checkMonthly = ViewBindings.findChildViewById(rootView, id);
            if (checkMonthly == null) {
                break missingId;
            }
            id = R.id.check_one_time;
            ImageView checkOneTime = ViewBindings.findChildViewById(rootView, id);
            if (checkOneTime == null) {
                break missingId;
            }
            id = R.id.check_yearly;
            ImageView checkYearly = ViewBindings.findChildViewById(rootView, id);
            if (checkYearly == null) {
                break missingId;
            }
            id = R.id.cl_monthly;
            ConstraintLayout clMonthly = ViewBindings.findChildViewById(rootView, id);
            if (clMonthly == null) {
                break missingId;
            }
            // cl_OneTime keeps its capital O. R.id names are generated from the layout ids as
            // written, so renaming only one side breaks compilation.
            id = R.id.cl_OneTime;
            ConstraintLayout clOneTime = ViewBindings.findChildViewById(rootView, id);
            if (clOneTime == null) {
                break missingId;
            }
            id = R.id.cl_yearly;
            ConstraintLayout clYearly = ViewBindings.findChildViewById(rootView, id);
            if (clYearly == null) {
                break missingId;
            }
            id = R.id.features;
            ConstraintLayout features = ViewBindings.findChildViewById(rootView, id);
            if (features == null) {
                break missingId;
            }
            // Guideline views only position other children, yet they are looked up and checked
            // like any other child, so deleting a guideline from the layout makes bind throw.
            id = R.id.guide_center;
            Guideline guideCenter = ViewBindings.findChildViewById(rootView, id);
            if (guideCenter == null) {
                break missingId;
            }
            id = R.id.guide_end;
            Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
            if (guideEnd == null) {
                break missingId;
            }
            id = R.id.guide_start;
            Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
            if (guideStart == null) {
                break missingId;
            }
            id = R.id.tv_free_backgrounds;
            TextView tvFreeBackgrounds = ViewBindings.findChildViewById(rootView, id);
            if (tvFreeBackgrounds == null) {
                break missingId;
            }
            id = R.id.tv_remove_adds;
            TextView tvRemoveAdds = ViewBindings.findChildViewById(rootView, id);
            if (tvRemoveAdds == null) {
                break missingId;
            }
            id = R.id.tv_un_limited_enhance;
            TextView tvUnLimitedEnhance = ViewBindings.findChildViewById(rootView, id);
            if (tvUnLimitedEnhance == null) {
                break missingId;
            }
            id = R.id.tv_unlock_features;
            TextView tvUnlockFeatures = ViewBindings.findChildViewById(rootView, id);
            if (tvUnlockFeatures == null) {
                break missingId;
            }
            // The gl_ guidelines are checked separately from the guide_ ones above. Check order
            // decides which id is reported when several are absent; with both guide_end and gl_end
            // removed, the message names guide_end.
            id = R.id.gl_end;
            Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
            if (glEnd == null) {
                break missingId;
            }
            id = R.id.gl_end_second;
            Guideline glEndSecond = ViewBindings.findChildViewById(rootView, id);
            if (glEndSecond == null) {
                break missingId;
            }
            id = R.id.gl_start;
            Guideline glStart = ViewBindings.findChildViewById(rootView, id);
            if (glStart == null) {
                break missingId;
            }
            id = R.id.gl_start_second;
            Guideline glStartSecond = ViewBindings.findChildViewById(rootView, id);
            if (glStartSecond == null) {
                break missingId;
            }
            // iv_cross is the first id after the top block of checks whose view is kept; it
            // becomes the ivCross field.
            id = R.id.iv_cross;
            ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
            if (ivCross == null) {
                break missingId;
            }
            id = R.id.iv_img;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }
            id = R.id.privacy_policy;
            TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicy == null) {
                break missingId;
            }
            id = R.id.subscription_details;
            TextView subscriptionDetails = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionDetails == null) {
                break missingId;
            }
            id = R.id.terms_services;
            TextView termsServices = ViewBindings.findChildViewById(rootView, id);
            if (termsServices == null) {
                break missingId;
            }
            id = R.id.topGuideline;
            Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
            if (topGuideline == null) {
                break missingId;
            }
            id = R.id.tv_ai_chat;
            TextView tvAiChat = ViewBindings.findChildViewById(rootView, id);
            if (tvAiChat == null) {
                break missingId;
            }
            id = R.id.tv_continue;
            TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
            if (tvContinue == null) {
                break missingId;
            }
            id = R.id.tv_first_bar;
            TextView tvFirstBar = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstBar == null) {
                break missingId;
            }
            id = R.id.tv_hot;
            TextView tvHot = ViewBindings.findChildViewById(rootView, id);
            if (tvHot == null) {
                break missingId;
            }
            id = R.id.tv_life_time;
            TextView tvLifeTime = ViewBindings.findChildViewById(rootView, id);
            if (tvLifeTime == null) {
                break missingId;
            }
            id = R.id.tv_monthly;
            TextView tvMonthly = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthly == null) {
                break missingId;
            }
            // This is the one camelCase id among the price views, so its constant is
            // R.id.tvPriceLifeTime while its neighbours use the underscore form.
            id = R.id.tvPriceLifeTime;
            TextView tvPriceLifeTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceLifeTime == null) {
                break missingId;
            }
            id = R.id.tv_price_monthly;
            TextView tvPriceMonthly = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceMonthly == null) {
                break missingId;
            }
            id = R.id.tv_price_yearly;
            TextView tvPriceYearly = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceYearly == null) {
                break missingId;
            }
            id = R.id.tv_pro;
            TextView tvPro = ViewBindings.findChildViewById(rootView, id);
            if (tvPro == null) {
                break missingId;
            }
            id = R.id.tv_save_monthly;
            TextView tvSaveMonthly = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveMonthly == null) {
                break missingId;
            }
            id = R.id.tv_save_yearly;
            TextView tvSaveYearly = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveYearly == null) {
                break missingId;
            }
            id = R.id.tv_second_bar;
            TextView tvSecondBar = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondBar == null) {
                break missingId;
            }
            id = R.id.tv_yearly;
            TextView tvYearly = ViewBindings.findChildViewById(rootView, id);
            if (tvYearly == null) {
                break missingId;
            }
            // Constructor arguments follow the field order, not the lookup order; ivCross, found
            // after many unkept views, slots in right after clYearly. The root cast throws
            // ClassCastException if the layout's root is another type.
            return new ActivitySubscriptionBinding((ConstraintLayout) rootView, btnPurchase, checkMonthly, checkOneTime, checkYearly, clMonthly, clOneTime, clYearly, ivCross, privacyPolicy, subscriptionDetails, termsServices, tvContinue, tvPriceLifeTime, tvPriceMonthly, tvPriceYearly, tvSaveYearly);
        }
        // Reached only through a break, with id still holding the constant that failed. If tv_hot
        // is absent, for example, id is R.id.tv_hot and the message ends with its full resource
        // name in package:id/tv_hot form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
