/*
 * Wraps the fragment_tab layout, whose ConstraintLayout root holds a fragment container. inflate()
 * creates the tree, and bind() checks that the container exists before wrapping the root.
 */
package com.syneza.pdf.reader.lite.databinding;

import all.documentreader.office.viewer.pdf.filereader.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTabBinding implements ViewBinding {

    /**
     * Only the root is kept; the container that bind() finds is not stored.
     */
    public final ConstraintLayout rootView;

    public FragmentTabBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentTabBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from one and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    public static FragmentTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTabBinding bind(View rootView) {
        // id holds the id being checked, so the exception names the first view that is missing.
        int id;
        missingId: {
            // The container is required even though it is not stored; a layout without it throws,
            // naming the id's resource name.
            id = R.id.fragmentContainer;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }
            return new FragmentTabBinding((ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
