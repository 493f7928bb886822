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

public final class ItemMenuBottomSheetBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ImageView ivItemMenu;

    public final TextView tvItemMenu;

    /**
     * Stores the views as given, without checks; only the bind path guarantees that none of them
     * is null.
     */
    public ItemMenuBottomSheetBinding(ConstraintLayout rootView, ImageView ivItemMenu, TextView tvItemMenu) {
        this.rootView = rootView;
        this.ivItemMenu = ivItemMenu;
        this.tvItemMenu = tvItemMenu;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemMenuBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, the root is added at the end of parent's children, so parent
     * must then be non-null.
     */
    public static ItemMenuBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_menu_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run in field order, so if both views are missing the exception names ivItemMenu, the
     * first one looked up.
     */
    public static ItemMenuBottomSheetBinding bind(View rootView) {
        // id holds the id being checked, so the exception names the first view that is missing.
        int id;
        missingId: {
            id = R.id.ivItemMenu;
            ImageView ivItemMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivItemMenu == null) {
                break missingId;
            }
            id = R.id.tvItemMenu;
            TextView tvItemMenu = ViewBindings.findChildViewById(rootView, id);
            if (tvItemMenu == null) {
                break missingId;
            }
            // The cast assumes the layout's root element is a ConstraintLayout; any other root
            // type throws ClassCastException here.
            return new ItemMenuBottomSheetBinding((ConstraintLayout) rootView, ivItemMenu, tvItemMenu);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
