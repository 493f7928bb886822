/*
 * Holds the views of the print-error bottom sheet: a cancel icon and two text views, btnSettings
 * and btnTryAgain. Either inflate overload inflates the layout and hands the root to bind. bind
 * requires all three ids under the root and either returns a binding whose fields are non-null or
 * throws. The fields are public and final, so callers read them directly and cannot replace them.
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

public final class FragmentPrintErrorBottomSheetBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ImageView ivCancel;

    public final TextView btnSettings;

    public final TextView btnTryAgain;

    public FragmentPrintErrorBottomSheetBinding(ConstraintLayout rootView, ImageView ivCancel, TextView btnSettings, TextView btnTryAgain) {
        this.rootView = rootView;
        this.ivCancel = ivCancel;
        this.btnSettings = btnSettings;
        this.btnTryAgain = btnTryAgain;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentPrintErrorBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPrintErrorBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout resource is fixed and bind expects this layout's ids, so binding a view
        // inflated from any other layout throws at its first absent id.
        View root = inflater.inflate(R.layout.fragment_print_error_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPrintErrorBottomSheetBinding bind(View rootView) {
        // id holds the id being checked, so the exception names the first view that is missing.
        int id;
        // Lookups run ivCancel, btnSettings, then btnTryAgain. If both btnSettings and btnTryAgain
        // are absent, only btnSettings is reported, because the first break ends the search.
        missingId: {
            id = R.id.ivCancel;
            ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }
            id = R.id.btnSettings;
            TextView btnSettings = ViewBindings.findChildViewById(rootView, id);
            if (btnSettings == null) {
                break missingId;
            }
            id = R.id.btnTryAgain;
            TextView btnTryAgain = ViewBindings.findChildViewById(rootView, id);
            if (btnTryAgain == null) {
                break missingId;
            }
            return new FragmentPrintErrorBottomSheetBinding((ConstraintLayout) rootView, ivCancel, btnSettings, btnTryAgain);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // ends in a form like id/btnTryAgain rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
