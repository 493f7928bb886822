/*
 * Wraps a progress layout: bind() requires a Lottie progress view and a tv_no_item_found text view
 * under a ConstraintLayout root, then keeps only the root.
 */
package com.syneza.pdf.reader.lite.databinding;

import all.documentreader.office.viewer.pdf.filereader.R;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class LayoutProgressBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public LayoutProgressBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public android.view.View getRoot() {
        return rootView;
    }

    public static LayoutProgressBinding bind(android.view.View rootView) {
        // id tracks the lookup in progress, so a missing progressBar is reported before the text
        // view is searched.
        int id = R.id.progressBar;
        LottieAnimationView progressBar = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.progressBar);
        if (progressBar != null) {
            id = R.id.tv_no_item_found;
            AppCompatTextView tvNoItemFound = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_no_item_found);
            // Both views must exist for bind() to succeed even though neither is stored; a view of
            // the wrong type at either id throws ClassCastException.
            if (tvNoItemFound != null)
                return new LayoutProgressBinding(((ConstraintLayout) rootView));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
