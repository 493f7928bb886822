package com.syneza.pdf.reader.lite.databinding;

import all.documentreader.office.viewer.pdf.filereader.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPagesThumbnailReaderBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ImageView ivThumbnail;

    public final ProgressBar circularProgressBar;

    public final TextView tvPageNumber;

    /**
     * Typed only as View, so only View methods are available on it without a cast.
     */
    public final View viewIndicator;

    public ItemPagesThumbnailReaderBinding(ConstraintLayout rootView, ImageView ivThumbnail, ProgressBar circularProgressBar, TextView tvPageNumber, View viewIndicator) {
        this.rootView = rootView;
        this.ivThumbnail = ivThumbnail;
        this.circularProgressBar = circularProgressBar;
        this.tvPageNumber = tvPageNumber;
        this.viewIndicator = viewIndicator;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the layout params declared on the root element are not turned into
     * container-specific params.
     */
    public static ItemPagesThumbnailReaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPagesThumbnailReaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_pages_thumbnail_reader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the layout root itself, not a parent of it. The children are searched for
     * among its descendants, and the view itself is cast to ConstraintLayout.
     */
    public static ItemPagesThumbnailReaderBinding bind(View rootView) {
        // id holds the id being checked, so the exception names the first view that is missing.
        int id;
        missingId: {
            id = R.id.ivThumbnail;
            ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (ivThumbnail == null) {
                break missingId;
            }
            id = R.id.circularProgressBar;
            ProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (circularProgressBar == null) {
                break missingId;
            }
            id = R.id.tvPageNumber;
            TextView tvPageNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPageNumber == null) {
                break missingId;
            }
            id = R.id.viewIndicator;
            View viewIndicator = ViewBindings.findChildViewById(rootView, id);
            if (viewIndicator == null) {
                break missingId;
            }
            // Reached only when all four lookups returned non-null, so every field of the new
            // instance is non-null.
            return new ItemPagesThumbnailReaderBinding((ConstraintLayout) rootView, ivThumbnail, circularProgressBar, tvPageNumber, viewIndicator);
        }
        // After a break, id still holds the id whose lookup failed. For instance, if only
        // viewIndicator is absent, the message carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
