/*
 * Binds the rating bottom sheet: a RatingBar with the txtTitle, txtSubTitle and txtBar texts, the
 * ivGooglePlay image, the btnRate and btnTapToExit text views, and a closeSheet1 view. inflate
 * creates the layout and hands its root to bind. bind checks the eight ids in the order the fields
 * are declared and builds the binding only when all of them are present. Each field then holds the
 * view found under that id for the binding's lifetime.
 */
package com.syneza.pdf.reader.lite.databinding;

import all.documentreader.office.viewer.pdf.filereader.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRatingBarBottomSheetBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final View closeSheet1;

    public final TextView txtTitle;

    public final TextView txtSubTitle;

    /**
     * RatingBar keeps its own rating state and the binding holds only the reference, so the
     * current rating must be read from ratingBar itself each time.
     */
    public final RatingBar ratingBar;

    public final ImageView ivGooglePlay;

    public final TextView txtBar;

    public final TextView btnRate;

    public final TextView btnTapToExit;

    /**
     * The constructor stores whatever it is given without checks, so only bind guarantees that the
     * fields are non-null and belong to this layout.
     */
    public FragmentRatingBarBottomSheetBinding(ConstraintLayout rootView, View closeSheet1, TextView txtTitle, TextView txtSubTitle, RatingBar ratingBar, ImageView ivGooglePlay, TextView txtBar, TextView btnRate, TextView btnTapToExit) {
        this.rootView = rootView;
        this.closeSheet1 = closeSheet1;
        this.txtTitle = txtTitle;
        this.txtSubTitle = txtSubTitle;
        this.ratingBar = ratingBar;
        this.ivGooglePlay = ivGooglePlay;
        this.txtBar = txtBar;
        this.btnRate = btnRate;
        this.btnTapToExit = btnTapToExit;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentRatingBarBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentRatingBarBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_rating_bar_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentRatingBarBottomSheetBinding bind(View rootView) {
        // id holds the id being checked, so the exception names the first view that is missing.
        int id;
        // The eight lookups are independent, so their order only decides which id is reported when
        // several are missing; moving one changes the message, not whether bind succeeds.
        missingId: {
            id = R.id.closeSheet1;
            View closeSheet1 = ViewBindings.findChildViewById(rootView, id);
            if (closeSheet1 == null) {
                break missingId;
            }
            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }
            id = R.id.txtSubTitle;
            TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtSubTitle == null) {
                break missingId;
            }
            id = R.id.ratingBar;
            RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }
            id = R.id.ivGooglePlay;
            ImageView ivGooglePlay = ViewBindings.findChildViewById(rootView, id);
            if (ivGooglePlay == null) {
                break missingId;
            }
            id = R.id.txtBar;
            TextView txtBar = ViewBindings.findChildViewById(rootView, id);
            if (txtBar == null) {
                break missingId;
            }
            id = R.id.btnRate;
            TextView btnRate = ViewBindings.findChildViewById(rootView, id);
            if (btnRate == null) {
                break missingId;
            }
            id = R.id.btnTapToExit;
            TextView btnTapToExit = ViewBindings.findChildViewById(rootView, id);
            if (btnTapToExit == null) {
                break missingId;
            }
            return new FragmentRatingBarBottomSheetBinding((ConstraintLayout) rootView, closeSheet1, txtTitle, txtSubTitle, ratingBar, ivGooglePlay, txtBar, btnRate, btnTapToExit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // This NullPointerException is raised on purpose with the resource name, not by
        // dereferencing a null. The stack trace therefore points here rather than at the caller's
        // first use of a view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
