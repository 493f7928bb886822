/*
 * Wraps the empty-list layout: bind() requires an image view and a text view under a
 * ConstraintLayout root. It keeps the root and the text view, and the image is checked but not
 * stored.
 */
package com.syneza.pdf.reader.lite.databinding;

import all.documentreader.office.viewer.pdf.filereader.R;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutNoItemFoundBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppCompatTextView tvNoItemFound;

    public LayoutNoItemFoundBinding(ConstraintLayout rootView, AppCompatTextView tvNoItemFound) {
        this.rootView = rootView;
        this.tvNoItemFound = tvNoItemFound;
    }

    @Override
    public android.view.View getRoot() {
        return rootView;
    }

    public static LayoutNoItemFoundBinding bind(android.view.View rootView) {
        // id is updated before each lookup, so the exception names whichever view was missing
        // first: the image, if both are absent.
        int id = R.id.iv_no_item_found;
        AppCompatImageView ivNoItemFound = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_no_item_found);
        if (ivNoItemFound != null) {
            id = R.id.tv_no_item_found;
            AppCompatTextView tvNoItemFound = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_no_item_found);
            // bind() returns only when both views are found; every other path reaches the throw
            // below.
            if (tvNoItemFound != null)
                return new LayoutNoItemFoundBinding(((ConstraintLayout) rootView), tvNoItemFound);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
