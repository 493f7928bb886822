/*
 * Binds the search bar layout's back button, text field and clear button, all of them required.
 * inflate() creates the tree, and bind() looks up each view in order, throwing with the resource
 * name of the first one missing.
 */
package com.syneza.pdf.reader.lite.databinding;

import all.documentreader.office.viewer.pdf.filereader.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSearchBarBinding implements ViewBinding {

    /**
     * bind() casts the root to ConstraintLayout, so any other root type throws ClassCastException.
     */
    public final ConstraintLayout rootView;

    public final ImageView ivBack;

    public final EditText etSearch;

    public final ImageView ivClear;

    public LayoutSearchBarBinding(ConstraintLayout rootView, ImageView ivBack, EditText etSearch, ImageView ivClear) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.etSearch = etSearch;
        this.ivClear = ivClear;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutSearchBarBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving the caller to add the root where it
        // is needed.
        return inflate(inflater, null, false);
    }

    public static LayoutSearchBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the parent must be non-null, since addView is called on it
        // after inflation.
        View root = inflater.inflate(R.layout.layout_search_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutSearchBarBinding bind(View rootView) {
        // id holds the id being checked, so the exception names the first view that is missing.
        int id;
        missingId: {
            // The order of checks decides the message: with ivBack and ivClear both missing, the
            // error names ivBack.
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.etSearch;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }
            id = R.id.ivClear;
            ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }
            return new LayoutSearchBarBinding((ConstraintLayout) rootView, ivBack, etSearch, ivClear);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
