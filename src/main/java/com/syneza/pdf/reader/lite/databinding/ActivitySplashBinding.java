/*
 * View binding for the splash layout. inflate builds the layout without a parent, checks that five
 * child views exist, and keeps only the root ConstraintLayout and the ad-notice text view. If a
 * required view is missing, it throws, and the message names the first missing ID.
 */
package com.syneza.pdf.reader.lite.databinding;

import all.documentreader.office.viewer.pdf.filereader.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivitySplashBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final TextView tvContainAd;

    public ActivitySplashBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.rootLayout = constraintLayout;
        this.tvContainAd = textView;
    }

    public static ActivitySplashBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.activity_splash, null, false);
        // i always holds the ID being checked, so the exception after the chain names the view
        // that failed.
        int i = R.id.lottieProgressView;
        // The progress animation, icon, tv1 and tv_2 are only checked for presence; the binding
        // keeps no reference to them.
        if (((LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.lottieProgressView)) != null) {

            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            i = R.id.splash_icon;
            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.splash_icon)) != null) {
                i = R.id.tv1;
                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv1)) != null) {
                    i = R.id.tv_2;
                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_2)) != null) {
                        i = R.id.tv_contain_ad;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_contain_ad);
                        if (textView != null) {

                            return new ActivitySplashBinding(constraintLayout, textView);
                        }
                    }
                }
            }
        }

        // This point is reached only when a lookup returned null. i then names that view; for
        // example, a missing splash_icon is reported with its resource name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
