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

public final class LayoutToolbarFilesBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final TextView tvTitle;

    public final TextView tvCurrentFile;

    public final ImageView ivSort;

    /**
     * The arguments go straight into the fields, in the same order in which bind passes them.
     */
    public LayoutToolbarFilesBinding(ConstraintLayout rootView, TextView tvTitle, TextView tvCurrentFile, ImageView ivSort) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvCurrentFile = tvCurrentFile;
        this.ivSort = ivSort;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflating with a null parent and no attachment.
     */
    public static LayoutToolbarFilesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutToolbarFilesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_toolbar_files, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout holding tvTitle, tvCurrentFile and ivSort among its
     * children. The first one absent, in that order, is the one reported.
     */
    public static LayoutToolbarFilesBinding bind(View rootView) {
        // id holds the id being checked, so the exception names the first view that is missing.
        int id;
        missingId: {
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tvCurrentFile;
            TextView tvCurrentFile = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentFile == null) {
                break missingId;
            }
            id = R.id.ivSort;
            ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
            if (ivSort == null) {
                break missingId;
            }
            // Reaching this line means all three lookups returned views.
            return new LayoutToolbarFilesBinding((ConstraintLayout) rootView, tvTitle, tvCurrentFile, ivSort);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
