/*
 * Binds the file detail bottom sheet layout from R.layout.fragment_file_detail_bottomsheet. bind
 * checks eight children in a fixed order and fails fast, naming the first missing id. When all are
 * present it builds an immutable holder whose typed fields let callers fill in the icon, name,
 * location, date and size without further lookups. inflate only creates the tree and delegates to
 * bind, and getRoot gives back the root ConstraintLayout.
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

public final class FragmentFileDetailBottomsheetBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    /**
     * Typed as plain View; only generic View methods are available on it without a cast.
     */
    public final View closeSheet;

    public final View closeSheet1;

    public final ImageView ivIcon;

    public final TextView tvFileName;

    /**
     * tvDateAndSize is its own view, separate from tvDate and tvSize, and all three are required,
     * so text set on one never updates the others.
     */
    public final TextView tvDateAndSize;

    public final TextView tvLocation;

    public final TextView tvDate;

    public final TextView tvSize;

    public FragmentFileDetailBottomsheetBinding(ConstraintLayout rootView, View closeSheet, View closeSheet1, ImageView ivIcon, TextView tvFileName, TextView tvDateAndSize, TextView tvLocation, TextView tvDate, TextView tvSize) {
        this.rootView = rootView;
        this.closeSheet = closeSheet;
        this.closeSheet1 = closeSheet1;
        this.ivIcon = ivIcon;
        this.tvFileName = tvFileName;
        this.tvDateAndSize = tvDateAndSize;
        this.tvLocation = tvLocation;
        this.tvDate = tvDate;
        this.tvSize = tvSize;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentFileDetailBottomsheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since the root is added with addView after
     * the inflater returns it detached.
     */
    public static FragmentFileDetailBottomsheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_file_detail_bottomsheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentFileDetailBottomsheetBinding bind(View rootView) {
        // id holds the id being checked, so the exception names the first view that is missing.
        int id;
        // Any break out of this labelled block jumps past the return to the exception below, with
        // id naming the failed lookup.
        missingId: {
            id = R.id.closeSheet;
            View closeSheet = ViewBindings.findChildViewById(rootView, id);
            if (closeSheet == null) {
                break missingId;
            }
            id = R.id.closeSheet1;
            View closeSheet1 = ViewBindings.findChildViewById(rootView, id);
            if (closeSheet1 == null) {
                break missingId;
            }
            id = R.id.ivIcon;
            // Declared as ImageView, so a different view class under ivIcon throws
            // ClassCastException here instead of the missing-view exception.
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }
            id = R.id.tvFileName;
            TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
            if (tvFileName == null) {
                break missingId;
            }
            id = R.id.tvDateAndSize;
            TextView tvDateAndSize = ViewBindings.findChildViewById(rootView, id);
            if (tvDateAndSize == null) {
                break missingId;
            }
            id = R.id.tvLocation;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }
            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }
            id = R.id.tvSize;
            TextView tvSize = ViewBindings.findChildViewById(rootView, id);
            if (tvSize == null) {
                break missingId;
            }
            // Arguments follow the lookup order one to one. The root cast throws
            // ClassCastException if the layout's root is not a ConstraintLayout.
            return new FragmentFileDetailBottomsheetBinding((ConstraintLayout) rootView, closeSheet, closeSheet1, ivIcon, tvFileName, tvDateAndSize, tvLocation, tvDate, tvSize);
        }
        // If, say, tvLocation and tvSize were both absent, the break at tvLocation wins, so only
        // that id appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
