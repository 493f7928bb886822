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

public final class LayoutItemLanguageBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ImageView ivFlag;

    public final TextView tvLanguageName;

    public LayoutItemLanguageBinding(ConstraintLayout rootView, ImageView ivFlag, TextView tvLanguageName) {
        this.rootView = rootView;
        this.ivFlag = ivFlag;
        this.tvLanguageName = tvLanguageName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent or attachment, leaving the caller to place the row.
     */
    public static LayoutItemLanguageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater receives false for attaching even when attachToParent is true, and the addView
     * below does the attaching instead. This way bind always receives the layout's own root rather
     * than the parent.
     */
    public static LayoutItemLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_item_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If ivFlag or tvLanguageName is missing, the lookup ends early and the exception names
     * whichever id was checked last.
     */
    public static LayoutItemLanguageBinding bind(View rootView) {
        // id holds the id being checked, so the exception names the first view that is missing.
        int id;
        missingId: {
            id = R.id.ivFlag;
            ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivFlag == null) {
                break missingId;
            }
            id = R.id.tvLanguageName;
            TextView tvLanguageName = ViewBindings.findChildViewById(rootView, id);
            if (tvLanguageName == null) {
                break missingId;
            }
            return new LayoutItemLanguageBinding((ConstraintLayout) rootView, ivFlag, tvLanguageName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, so callers see a missing view the same way as any null
        // dereference.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
