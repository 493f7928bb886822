/*
 * Binds terms_of_subscriptions_bs_layout. inflate builds the tree and passes its root to bind,
 * which finds the back image and the two texts and returns them with the root. The constructor
 * sets the constraintLayout field to the root itself rather than looking it up, so both root
 * fields refer to one view.
 */
package com.syneza.pdf.reader.lite.databinding;

import all.documentreader.office.viewer.pdf.filereader.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TermsOfSubscriptionsBsLayoutBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    /**
     * Same object as rootView, so a change made through one field is seen through the other.
     */
    public final ConstraintLayout constraintLayout;

    public final ImageView imgGoBackTerms;

    public final TextView txtTermsFor;

    public final TextView txtTermsSubTitle;

    /**
     * There is no parameter for constraintLayout, so it can never differ from rootView.
     */
    public TermsOfSubscriptionsBsLayoutBinding(ConstraintLayout rootView, ImageView imgGoBackTerms, TextView txtTermsFor, TextView txtTermsSubTitle) {
        this.rootView = rootView;
        this.constraintLayout = rootView;
        this.imgGoBackTerms = imgGoBackTerms;
        this.txtTermsFor = txtTermsFor;
        this.txtTermsSubTitle = txtTermsSubTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static TermsOfSubscriptionsBsLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TermsOfSubscriptionsBsLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout's root, not parent; parent still gives the root
        // its layout params and must be non-null for addView when attachToParent is set.
        View root = inflater.inflate(R.layout.terms_of_subscriptions_bs_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TermsOfSubscriptionsBsLayoutBinding bind(View rootView) {
        // id holds the id being checked, so the exception names the first view that is missing.
        int id;
        missingId: {
            id = R.id.imgGoBackTerms;
            ImageView imgGoBackTerms = ViewBindings.findChildViewById(rootView, id);
            if (imgGoBackTerms == null) {
                break missingId;
            }
            id = R.id.txtTermsFor;
            TextView txtTermsFor = ViewBindings.findChildViewById(rootView, id);
            if (txtTermsFor == null) {
                break missingId;
            }
            id = R.id.txtTermsSubTitle;
            TextView txtTermsSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTermsSubTitle == null) {
                break missingId;
            }
            // Reached once all three children exist; the cast requires the layout's root to be a
            // ConstraintLayout, and that root also becomes constraintLayout.
            return new TermsOfSubscriptionsBsLayoutBinding((ConstraintLayout) rootView, imgGoBackTerms, txtTermsFor, txtTermsSubTitle);
        }
        // The message names whichever of imgGoBackTerms, txtTermsFor and txtTermsSubTitle was
        // absent first, in that lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
