package com.syneza.pdf.reader.lite.databinding;

import all.documentreader.office.viewer.pdf.filereader.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutDialogThemeSelctionBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    /**
     * Only the reference is stored here; no adapter or layout manager is set on it.
     */
    public final RecyclerView rvTheme;

    public final TextView btnCancel;

    public final TextView applyTheme;

    public LayoutDialogThemeSelctionBinding(ConstraintLayout rootView, RecyclerView rvTheme, TextView btnCancel, TextView applyTheme) {
        this.rootView = rootView;
        this.rvTheme = rvTheme;
        this.btnCancel = btnCancel;
        this.applyTheme = applyTheme;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutDialogThemeSelctionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false.
     */
    public static LayoutDialogThemeSelctionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_dialog_theme_selction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Any of the three ids being absent stops the lookup. With rvTheme present but btnCancel
     * absent, id equals R.id.btnCancel when the exception is built.
     */
    public static LayoutDialogThemeSelctionBinding bind(View rootView) {
        // id holds the id being checked, so the exception names the first view that is missing.
        int id;
        missingId: {
            id = R.id.rvTheme;
            RecyclerView rvTheme = ViewBindings.findChildViewById(rootView, id);
            if (rvTheme == null) {
                break missingId;
            }
            id = R.id.btnCancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.applyTheme;
            TextView applyTheme = ViewBindings.findChildViewById(rootView, id);
            if (applyTheme == null) {
                break missingId;
            }
            // The cast requires the layout's root element to be a ConstraintLayout.
            return new LayoutDialogThemeSelctionBinding((ConstraintLayout) rootView, rvTheme, btnCancel, applyTheme);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
