/*
 * Binds a list screen layout made of a RecyclerView and an empty-state view, which bind wraps in
 * its own LayoutNoItemFoundBinding so callers reach its children through emptyView. inflate builds
 * the layout without attaching it to parent during inflation, adds it by hand when asked, and
 * hands the root to bind. bind throws with the id's resource name if either view is missing.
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

public final class FragmentListingViewBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final RecyclerView recyclerView;

    public final LayoutNoItemFoundBinding emptyView;

    public FragmentListingViewBinding(ConstraintLayout rootView, RecyclerView recyclerView, LayoutNoItemFoundBinding emptyView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentListingViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentListingViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_listing_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentListingViewBinding bind(View rootView) {
        // id holds the id being checked, so the exception names the first view that is missing.
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.emptyView;
            // The empty view is looked up as a plain View and handed to
            // LayoutNoItemFoundBinding.bind only after this null check. If the view itself is
            // absent, the failure therefore reports R.id.emptyView from this method before the
            // nested binding is ever created.
            View emptyViewView = ViewBindings.findChildViewById(rootView, id);
            if (emptyViewView == null) {
                break missingId;
            }
            LayoutNoItemFoundBinding emptyView = LayoutNoItemFoundBinding.bind(emptyViewView);
            return new FragmentListingViewBinding((ConstraintLayout) rootView, recyclerView, emptyView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
