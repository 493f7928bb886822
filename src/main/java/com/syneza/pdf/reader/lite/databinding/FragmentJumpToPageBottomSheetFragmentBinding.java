/*
 * Holds typed references to the views of the jump-to-page bottom sheet layout, so callers do not
 * have to look them up again. Either inflate overload creates the layout and hands its root to
 * bind. bind finds six required views by id in a fixed order and passes them, with the root, to
 * the constructor. If a view is missing, or the root is not a ConstraintLayout, bind throws
 * instead of returning a partial binding. All fields are final and set once, so a binding stays
 * tied to the one view tree it was built from.
 */
package com.syneza.pdf.reader.lite.databinding;

import all.documentreader.office.viewer.pdf.filereader.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentJumpToPageBottomSheetFragmentBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ImageView ivClose;

    public final TextView tvClose;

    public final EditText etPageNumber;

    public final TextView tvErrorMsg;

    public final TextView btnCancel;

    public final TextView btnJump;

    public FragmentJumpToPageBottomSheetFragmentBinding(ConstraintLayout rootView, ImageView ivClose, TextView tvClose, EditText etPageNumber, TextView tvErrorMsg, TextView btnCancel, TextView btnJump) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvClose = tvClose;
        this.etPageNumber = etPageNumber;
        this.tvErrorMsg = tvErrorMsg;
        this.btnCancel = btnCancel;
        this.btnJump = btnJump;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so nothing is attached and the root's layout params come only from its
     * own XML.
     */
    public static FragmentJumpToPageBottomSheetFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentJumpToPageBottomSheetFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here because LayoutInflater would otherwise return the
        // parent rather than the inflated root, and bind needs the root. Supplying parent still
        // lets the inflater build layout params that fit it. Attaching is done by hand below, so
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_jump_to_page_bottom_sheet_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentJumpToPageBottomSheetFragmentBinding bind(View rootView) {
        // id holds the id being checked, so the exception names the first view that is missing.
        int id;
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.tvClose;
            TextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }
            id = R.id.etPageNumber;
            EditText etPageNumber = ViewBindings.findChildViewById(rootView, id);
            if (etPageNumber == null) {
                break missingId;
            }
            id = R.id.tvErrorMsg;
            TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorMsg == null) {
                break missingId;
            }
            id = R.id.btnCancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.btnJump;
            TextView btnJump = ViewBindings.findChildViewById(rootView, id);
            if (btnJump == null) {
                break missingId;
            }
            return new FragmentJumpToPageBottomSheetFragmentBinding((ConstraintLayout) rootView, ivClose, tvClose, etPageNumber, tvErrorMsg, btnCancel, btnJump);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
