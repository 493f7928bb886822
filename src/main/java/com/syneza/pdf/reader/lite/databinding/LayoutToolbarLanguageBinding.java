package com.syneza.pdf.reader.lite.databinding;

import all.documentreader.office.viewer.pdf.filereader.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutToolbarLanguageBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    /**
     * Found only within this layout's root, so it is separate from any other view with a btnCancel
     * id elsewhere in the screen.
     */
    public final TextView btnCancel;

    public final TextView btnDone;

    public LayoutToolbarLanguageBinding(ConstraintLayout rootView, TextView btnCancel, TextView btnDone) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnDone = btnDone;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutToolbarLanguageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Because the inflater never attaches, bind receives the toolbar's root even when
     * attachToParent is true.
     */
    public static LayoutToolbarLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_toolbar_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * btnCancel is checked before btnDone, so a layout missing both reports btnCancel.
     */
    public static LayoutToolbarLanguageBinding bind(View rootView) {
        // id holds the id being checked, so the exception names the first view that is missing.
        int id;
        missingId: {
            id = R.id.btnCancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.btnDone;
            TextView btnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
                break missingId;
            }
            // Fails with ClassCastException if the layout's root element is not a
            // ConstraintLayout.
            return new LayoutToolbarLanguageBinding((ConstraintLayout) rootView, btnCancel, btnDone);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
