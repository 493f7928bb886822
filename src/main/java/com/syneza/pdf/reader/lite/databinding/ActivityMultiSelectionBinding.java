/*
 * View binding for the multi-selection screen. bind finds the back, delete and share buttons, a
 * check box, a menu group, empty-state and progress includes, the files list and a count label,
 * then stores them. The two includes are wrapped in LayoutNoItemFoundBinding and
 * LayoutProgressBinding. Lookups stop at the first absent id, and bind throws NullPointerException
 * naming it.
 */
package com.syneza.pdf.reader.lite.databinding;

import all.documentreader.office.viewer.pdf.filereader.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMultiSelectionBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final AppCompatImageView back;

    public final AppCompatImageView btnDelete;

    public final AppCompatImageView btnShare;

    /**
     * Typed as ImageView while the buttons are AppCompatImageView. The lookup result is cast to
     * this type on assignment, so a layout view of another type throws ClassCastException.
     */
    public final ImageView checkBox;

    public final Group grpMenu;

    /**
     * Nested binding for the include with id layoutNoFiles; its views are reached through it.
     */
    public final LayoutNoItemFoundBinding layoutNoFiles;

    /**
     * Nested binding for the include with id layoutProgress.
     */
    public final LayoutProgressBinding layoutProgress;

    public final RecyclerView rvFiles;

    public final AppCompatTextView tvSelectedCount;

    /**
     * Takes the root plus nine parts already found; bind is the usual caller.
     */
    public ActivityMultiSelectionBinding(ConstraintLayout rootView, AppCompatImageView back, AppCompatImageView btnDelete, AppCompatImageView btnShare, ImageView checkBox, Group grpMenu, LayoutNoItemFoundBinding layoutNoFiles, LayoutProgressBinding layoutProgress, RecyclerView rvFiles, AppCompatTextView tvSelectedCount) {
        this.rootView = rootView;
        this.back = back;
        this.btnDelete = btnDelete;
        this.btnShare = btnShare;
        this.checkBox = checkBox;
        this.grpMenu = grpMenu;
        this.layoutNoFiles = layoutNoFiles;
        this.layoutProgress = layoutProgress;
        this.rvFiles = rvFiles;
        this.tvSelectedCount = tvSelectedCount;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent: same as inflate(inflater, null, false).
     */
    public static ActivityMultiSelectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMultiSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; the addView below does the attach and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_multi_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resource ids use snake_case where the layout does, such as btn_delete, while fields are
     * camelCase, such as btnDelete; the exception reports the resource name.
     */
    public static ActivityMultiSelectionBinding bind(View rootView) {
        // id holds the id being checked, so the exception names the first view that is missing.
        int id;
        missingId: {
            // Lookups run in alphabetical id order, from back to tvSelectedCount, so when several
            // views are absent only the first in this order is reported.
            id = R.id.back;
            AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }
            id = R.id.btn_delete;
            AppCompatImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }
            id = R.id.btn_share;
            AppCompatImageView btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }
            id = R.id.check_box;
            ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }
            id = R.id.grpMenu;
            Group grpMenu = ViewBindings.findChildViewById(rootView, id);
            if (grpMenu == null) {
                break missingId;
            }
            id = R.id.layoutNoFiles;
            View layoutNoFilesView = ViewBindings.findChildViewById(rootView, id);
            if (layoutNoFilesView == null) {
                break missingId;
            }
            // Bound right after its root is found, before layoutProgress is checked.
            LayoutNoItemFoundBinding layoutNoFiles = LayoutNoItemFoundBinding.bind(layoutNoFilesView);
            id = R.id.layoutProgress;
            View layoutProgressView = ViewBindings.findChildViewById(rootView, id);
            if (layoutProgressView == null) {
                break missingId;
            }
            LayoutProgressBinding layoutProgress = LayoutProgressBinding.bind(layoutProgressView);
            id = R.id.rv_files;
            RecyclerView rvFiles = ViewBindings.findChildViewById(rootView, id);
            if (rvFiles == null) {
                break missingId;
            }
            id = R.id.toolbar;
            ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tvSelectedCount;
            AppCompatTextView tvSelectedCount = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedCount == null) {
                break missingId;
            }
            // Reached once all ten lookups succeed, and the root cast needs a ConstraintLayout top
            // element.
            return new ActivityMultiSelectionBinding((ConstraintLayout) rootView, back, btnDelete, btnShare, checkBox, grpMenu, layoutNoFiles, layoutProgress, rvFiles, tvSelectedCount);
        }
        // A missing rv_files, for one, is reported as package:id/rv_files.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
