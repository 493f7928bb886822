/*
 * Wraps the views of the item_file_selection layout in one object, so callers reach each child
 * through a typed final field instead of repeated lookups. Either inflate overload creates the
 * layout and hands its root to bind. bind finds the six children by id and builds the instance,
 * and it can also be called directly on a view that is already inflated. Every field is set once
 * in the constructor, so the object mirrors the view tree it was built from.
 */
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

public final class ItemFileSelectionBinding implements ViewBinding {

    /**
     * The same ConstraintLayout that getRoot returns; bind casts the view it receives to this
     * type.
     */
    public final ConstraintLayout rootView;

    public final View bgFile;

    public final View bgSelection;

    public final ImageView ivTypeFile;

    public final TextView tvFileName;

    public final TextView tvDateSize;

    public final ImageView ivSelection;

    public ItemFileSelectionBinding(ConstraintLayout rootView, View bgFile, View bgSelection, ImageView ivTypeFile, TextView tvFileName, TextView tvDateSize, ImageView ivSelection) {
        this.rootView = rootView;
        this.bgFile = bgFile;
        this.bgSelection = bgSelection;
        this.ivTypeFile = ivTypeFile;
        this.tvFileName = tvFileName;
        this.tvDateSize = tvDateSize;
        this.ivSelection = ivSelection;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is left
     * unattached.
     */
    public static ItemFileSelectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFileSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the view below keeps the parent only for building layout
        // params. When attachToParent is true, parent must not be null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_file_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires rootView to be a ConstraintLayout holding all six ids among its children. A missing
     * view ends in the throw below, and a root of another type makes the cast in the return fail
     * with ClassCastException.
     */
    public static ItemFileSelectionBinding bind(View rootView) {
        // id holds the id being checked, so the exception names the first view that is missing.
        int id;
        missingId: {
            id = R.id.bgFile;
            View bgFile = ViewBindings.findChildViewById(rootView, id);
            if (bgFile == null) {
                break missingId;
            }
            id = R.id.bgSelection;
            View bgSelection = ViewBindings.findChildViewById(rootView, id);
            if (bgSelection == null) {
                break missingId;
            }
            id = R.id.ivTypeFile;
            ImageView ivTypeFile = ViewBindings.findChildViewById(rootView, id);
            if (ivTypeFile == null) {
                break missingId;
            }
            id = R.id.tvFileName;
            TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
            if (tvFileName == null) {
                break missingId;
            }
            id = R.id.tvDateSize;
            TextView tvDateSize = ViewBindings.findChildViewById(rootView, id);
            if (tvDateSize == null) {
                break missingId;
            }
            id = R.id.ivSelection;
            ImageView ivSelection = ViewBindings.findChildViewById(rootView, id);
            if (ivSelection == null) {
                break missingId;
            }
            return new ItemFileSelectionBinding((ConstraintLayout) rootView, bgFile, bgSelection, ivTypeFile, tvFileName, tvDateSize, ivSelection);
        }
        // This line is reached only by a break, so id is the first missing view. For example, if
        // bgFile was found but bgSelection was not, the message carries bgSelection's name in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
