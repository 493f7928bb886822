/*
 * Binds the delete confirmation bottom sheet layout. inflate creates the tree from
 * R.layout.fragment_delete_confirmation_bottom_sheet, and bind checks its five required children
 * in order, throwing on the first missing one. On success it returns an immutable holder whose
 * getRoot gives back the root ConstraintLayout for the sheet's content.
 */
package com.syneza.pdf.reader.lite.databinding;

import all.documentreader.office.viewer.pdf.filereader.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDeleteConfirmationBottomSheetBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    /**
     * Typed as plain View, so only generic View methods such as click listeners and visibility
     * apply without a cast.
     */
    public final View closeSheet;

    /**
     * Bound under its own id, closeSheet1, separately from closeSheet; both must exist in the
     * layout.
     */
    public final View closeSheet1;

    public final TextView tvMessage;

    public final TextView btnCancel;

    public final TextView btnDelete;

    public FragmentDeleteConfirmationBottomSheetBinding(ConstraintLayout rootView, View closeSheet, View closeSheet1, TextView tvMessage, TextView btnCancel, TextView btnDelete) {
        this.rootView = rootView;
        this.closeSheet = closeSheet;
        this.closeSheet1 = closeSheet1;
        this.tvMessage = tvMessage;
        this.btnCancel = btnCancel;
        this.btnDelete = btnDelete;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentDeleteConfirmationBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false keeps the inflater from attaching while parent still shapes layout params. A
     * true attachToParent with a null parent fails at addView.
     */
    public static FragmentDeleteConfirmationBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_delete_confirmation_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDeleteConfirmationBottomSheetBinding bind(View rootView) {
        // id holds the id being checked, so the exception names the first view that is missing.
        int id;
        // A break from this block skips the return and reaches the exception built from the last
        // id assigned.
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
            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }
            id = R.id.btnCancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.btnDelete;
            TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }
            // The root cast throws ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return new FragmentDeleteConfirmationBottomSheetBinding((ConstraintLayout) rootView, closeSheet, closeSheet1, tvMessage, btnCancel, btnDelete);
        }
        // getResourceName turns the failing id into its full name, so the message reads, for
        // example, package:id/btnDelete when only the delete button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
