/*
 * Wraps a loading layout whose LinearLayout root holds a Lottie animation view. bind() looks that
 * view up and either returns the pair or throws, naming its resource name.
 */
package com.syneza.pdf.reader.lite.databinding;

import all.documentreader.office.viewer.pdf.filereader.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class LayoutLottieLoadingBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final LottieAnimationView lottieAnimationView;

    public LayoutLottieLoadingBinding(LinearLayout rootView, LottieAnimationView lottieAnimationView) {
        this.rootView = rootView;
        this.lottieAnimationView = lottieAnimationView;
    }

    @Override
    public View getRoot() {
        // Returns the root typed as View, although the field is a LinearLayout.
        return rootView;
    }

    public static LayoutLottieLoadingBinding bind(View rootView) {
        // A missing animation view fails at bind time rather than on first use, and a view of
        // another type with this id throws ClassCastException.
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.lottieAnimationView);
        if (lottieAnimationView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.lottieAnimationView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new LayoutLottieLoadingBinding(((LinearLayout) rootView), lottieAnimationView);
    }
}
