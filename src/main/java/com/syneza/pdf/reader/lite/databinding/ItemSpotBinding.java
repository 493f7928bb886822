package com.syneza.pdf.reader.lite.databinding;

import all.documentreader.office.viewer.pdf.filereader.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.material.imageview.ShapeableImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;

public final class ItemSpotBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final MaterialCardView cvMain;

    public final ShapeableImageView ivThumbnail;

    public ItemSpotBinding(ConstraintLayout rootView, MaterialCardView cvMain, ShapeableImageView ivThumbnail) {
        this.rootView = rootView;
        this.cvMain = cvMain;
        this.ivThumbnail = ivThumbnail;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment.
     */
    public static ItemSpotBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, so the view handed to bind is always the item's own
     * root, never the parent.
     */
    public static ItemSpotBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_spot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Both ids are looked up among rootView's children, and whichever is found missing first is
     * the one named in the exception.
     */
    public static ItemSpotBinding bind(View rootView) {
        // id holds the id being checked, so the exception names the first view that is missing.
        int id;
        missingId: {
            id = R.id.cvMain;
            MaterialCardView cvMain = ViewBindings.findChildViewById(rootView, id);
            if (cvMain == null) {
                break missingId;
            }
            id = R.id.ivThumbnail;
            ShapeableImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (ivThumbnail == null) {
                break missingId;
            }
            // rootView must be a ConstraintLayout; otherwise the cast throws ClassCastException
            // instead of the missing-view error.
            return new ItemSpotBinding((ConstraintLayout) rootView, cvMain, ivThumbnail);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
