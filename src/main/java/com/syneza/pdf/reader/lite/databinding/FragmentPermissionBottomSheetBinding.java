/*
 * Binds the permission bottom sheet: two ConstraintLayouts named layoutSheet and layoutContent, a
 * close icon, and a permission view wrapped in PermissionLayoutBinding. The root is cast to
 * ConstraintLayout too, so rootView, layoutSheet and layoutContent share a type and differ only in
 * which view each field holds. inflate creates the tree, attaches it by hand if asked, and hands
 * it to bind, which throws naming the first absent id.
 */
package com.syneza.pdf.reader.lite.databinding;

import all.documentreader.office.viewer.pdf.filereader.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPermissionBottomSheetBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ConstraintLayout layoutSheet;

    public final ConstraintLayout layoutContent;

    public final ImageView ivClose;

    public final PermissionLayoutBinding permissionLayout;

    public FragmentPermissionBottomSheetBinding(ConstraintLayout rootView, ConstraintLayout layoutSheet, ConstraintLayout layoutContent, ImageView ivClose, PermissionLayoutBinding permissionLayout) {
        this.rootView = rootView;
        this.layoutSheet = layoutSheet;
        this.layoutContent = layoutContent;
        this.ivClose = ivClose;
        this.permissionLayout = permissionLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentPermissionBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPermissionBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_permission_bottom_sheet, parent, false);
        // With attachToParent true, the root is added at the end of parent's children using the
        // layout params built during inflation. Calling addView on a null parent throws a
        // NullPointerException, so the one-argument inflate, which passes null, keeps
        // attachToParent false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPermissionBottomSheetBinding bind(View rootView) {
        // id holds the id being checked, so the exception names the first view that is missing.
        int id;
        missingId: {
            id = R.id.layoutSheet;
            ConstraintLayout layoutSheet = ViewBindings.findChildViewById(rootView, id);
            if (layoutSheet == null) {
                break missingId;
            }
            id = R.id.layoutContent;
            ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.permissionLayout;
            View permissionLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (permissionLayoutView == null) {
                break missingId;
            }
            PermissionLayoutBinding permissionLayout = PermissionLayoutBinding.bind(permissionLayoutView);
            // The cast needs the inflated root to be a ConstraintLayout; any other root class
            // throws a ClassCastException here, after all the lookups have succeeded.
            return new FragmentPermissionBottomSheetBinding((ConstraintLayout) rootView, layoutSheet, layoutContent, ivClose, permissionLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
