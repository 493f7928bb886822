/*
 * Binds the search results layout: a RecyclerView for results and an empty-state view wrapped in
 * LayoutEmptyStatesBinding. inflate creates the layout and passes the root to bind. bind finds
 * both views under the root and builds the nested binding from the second before constructing this
 * one. It throws with the id's resource name when either view is missing.
 */
package com.syneza.pdf.reader.lite.databinding;

import all.documentreader.office.viewer.pdf.filereader.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSearchFileListingBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final RecyclerView recyclerView;

    public final LayoutEmptyStatesBinding emptyStatesLayout;

    public FragmentSearchFileListingBinding(ConstraintLayout rootView, RecyclerView recyclerView, LayoutEmptyStatesBinding emptyStatesLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.emptyStatesLayout = emptyStatesLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentSearchFileListingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Giving parent to the inflater without attaching lets the root get layout params of parent's
     * type. Attaching happens only through addView below, and only when attachToParent is true.
     */
    public static FragmentSearchFileListingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_search_file_listing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSearchFileListingBinding bind(View rootView) {
        // id holds the id being checked, so the exception names the first view that is missing.
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.emptyStatesLayout;
            View emptyStatesLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (emptyStatesLayoutView == null) {
                break missingId;
            }
            // Only the subtree found under emptyStatesLayout is passed on, and it is wrapped only
            // after the recyclerView check has already passed.
            LayoutEmptyStatesBinding emptyStatesLayout = LayoutEmptyStatesBinding.bind(emptyStatesLayoutView);
            return new FragmentSearchFileListingBinding((ConstraintLayout) rootView, recyclerView, emptyStatesLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
