/*
 * Binds layout_toolbar_main to typed fields. inflate builds the view tree and hands its root to
 * bind, which finds search, toggleView and menu under it and wraps them, with the root, in one
 * object whose fields never change. bind can also be called on a view inflated elsewhere. In
 * either case a missing child stops construction with an exception, so a returned binding always
 * has all three fields set.
 */
package com.syneza.pdf.reader.lite.databinding;

import all.documentreader.office.viewer.pdf.filereader.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutToolbarMainBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ImageView search;

    public final ImageView toggleView;

    public final ImageView menu;

    public LayoutToolbarMainBinding(ConstraintLayout rootView, ImageView search, ImageView toggleView, ImageView menu) {
        this.rootView = rootView;
        this.search = search;
        this.toggleView = toggleView;
        this.menu = menu;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutToolbarMainBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    public static LayoutToolbarMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the call returns the layout's own root rather than the parent,
        // and bind needs that root; parent is still used to build the root's layout params.
        View root = inflater.inflate(R.layout.layout_toolbar_main, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, because addView is called on
            // it.
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutToolbarMainBinding bind(View rootView) {
        // id holds the id being checked, so the exception names the first view that is missing.
        int id;
        missingId: {
            id = R.id.search;
            ImageView search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }
            id = R.id.toggleView;
            ImageView toggleView = ViewBindings.findChildViewById(rootView, id);
            if (toggleView == null) {
                break missingId;
            }
            id = R.id.menu;
            ImageView menu = ViewBindings.findChildViewById(rootView, id);
            if (menu == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new LayoutToolbarMainBinding((ConstraintLayout) rootView, search, toggleView, menu);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
