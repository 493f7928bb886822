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

public final class ItemThemeBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    /**
     * Always the same object as rootView, since the constructor assigns both from one argument, so
     * changes to its background apply to the root.
     */
    public final ConstraintLayout parentBackground;

    public final ImageView ivIcon;

    public final TextView tvTheme;

    /**
     * Takes no separate argument for parentBackground, so bind does no lookup for it and cannot
     * fail on its account.
     */
    public ItemThemeBinding(ConstraintLayout rootView, ImageView ivIcon, TextView tvTheme) {
        this.rootView = rootView;
        this.parentBackground = rootView;
        this.ivIcon = ivIcon;
        this.tvTheme = tvTheme;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemThemeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When given, the parent only shapes the root's layout params, unless attachToParent asks for
     * the root to be added as well.
     */
    public static ItemThemeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemThemeBinding bind(View rootView) {
        // id holds the id being checked, so the exception names the first view that is missing.
        int id;
        missingId: {
            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }
            id = R.id.tvTheme;
            TextView tvTheme = ViewBindings.findChildViewById(rootView, id);
            if (tvTheme == null) {
                break missingId;
            }
            // ivIcon and tvTheme are non-null here because both lookups passed.
            return new ItemThemeBinding((ConstraintLayout) rootView, ivIcon, tvTheme);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
