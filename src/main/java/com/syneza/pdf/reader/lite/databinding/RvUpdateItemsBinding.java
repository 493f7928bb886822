/*
 * Typed binding for a layout whose ConstraintLayout root holds a tvTerms text view; inflate builds
 * the view tree and then calls bind, which looks up tvTerms and wraps it together with the root.
 */
package com.syneza.pdf.reader.lite.databinding;

import all.documentreader.office.viewer.pdf.filereader.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RvUpdateItemsBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final TextView tvTerms;

    public RvUpdateItemsBinding(ConstraintLayout rootView, TextView tvTerms) {
        this.rootView = rootView;
        this.tvTerms = tvTerms;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RvUpdateItemsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RvUpdateItemsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout's own root rather than
        // parent, which is what bind needs, and attaching is then done by hand with addView;
        // parent must therefore be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.rv_update_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RvUpdateItemsBinding bind(View rootView) {
        // id holds the id being checked, so the exception names the first view that is missing.
        int id;
        missingId: {
            id = R.id.tvTerms;
            TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
            if (tvTerms == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new RvUpdateItemsBinding((ConstraintLayout) rootView, tvTerms);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
