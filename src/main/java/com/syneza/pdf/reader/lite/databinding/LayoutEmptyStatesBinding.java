package com.syneza.pdf.reader.lite.databinding;

import all.documentreader.office.viewer.pdf.filereader.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutEmptyStatesBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    /**
     * The same object as rootView; it is never looked up by id, so bind does not fail on its
     * account.
     */
    public final ConstraintLayout container;

    public final TextView labelTv;

    /**
     * One view argument is enough, because container is taken from rootView.
     */
    public LayoutEmptyStatesBinding(ConstraintLayout rootView, TextView labelTv) {
        this.rootView = rootView;
        this.container = rootView;
        this.labelTv = labelTv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutEmptyStatesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, the returned binding's root is already a child of parent, added
     * last.
     */
    public static LayoutEmptyStatesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_empty_states, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Succeeds only if labelTv is among rootView's children and rootView is a ConstraintLayout.
     * Otherwise it ends in a NullPointerException naming labelTv, or in a ClassCastException.
     */
    public static LayoutEmptyStatesBinding bind(View rootView) {
        // id holds the id being checked, so the exception names the first view that is missing.
        int id;
        missingId: {
            id = R.id.labelTv;
            TextView labelTv = ViewBindings.findChildViewById(rootView, id);
            if (labelTv == null) {
                break missingId;
            }
            return new LayoutEmptyStatesBinding((ConstraintLayout) rootView, labelTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
