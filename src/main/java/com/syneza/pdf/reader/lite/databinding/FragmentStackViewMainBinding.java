/*
 * Finds the stack list and the two file-detail labels in the fragment_stack_view_main layout and
 * keeps them as final fields. inflate() builds the view tree and hands it to bind(), which checks
 * each required child in turn and fails naming the first one missing.
 */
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

/**
 * Holds the stack of file cards and the name and size of the card in front.
 */
public final class FragmentStackViewMainBinding implements ViewBinding {

    /**
     * bind() casts the given view to ConstraintLayout, so any other root type throws
     * ClassCastException.
     */
    public final ConstraintLayout rootView;

    public final RecyclerView rvStack;

    public final TextView tvFileName;

    public final TextView tvFileSize;

    public FragmentStackViewMainBinding(ConstraintLayout rootView, RecyclerView rvStack, TextView tvFileName, TextView tvFileSize) {
        this.rootView = rootView;
        this.rvStack = rvStack;
        this.tvFileName = tvFileName;
        this.tvFileSize = tvFileSize;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentStackViewMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the view by hand, so the root still gets layout params from
        // the parent; parent may be null only when attachToParent is false, since addView is
        // called on it.
        View root = inflater.inflate(R.layout.fragment_stack_view_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentStackViewMainBinding bind(View rootView) {
        // id holds the id being checked, so the exception names the first view that is missing.
        int id;
        missingId: {
            id = R.id.rvStack;
            // findChildViewById searches below the root, not the root view itself.
            RecyclerView rvStack = ViewBindings.findChildViewById(rootView, id);
            if (rvStack == null) {
                break missingId;
            }
            id = R.id.tvFileName;
            TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
            if (tvFileName == null) {
                break missingId;
            }
            id = R.id.tvFileSize;
            TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
            if (tvFileSize == null) {
                break missingId;
            }
            // Reached only when all three views were found.
            return new FragmentStackViewMainBinding((ConstraintLayout) rootView, rvStack, tvFileName, tvFileSize);
        }
        // Example: if tvFileName is absent, id still holds R.id.tvFileName after the break, and
        // the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
