/*
 * Wraps the search screen layout so callers reach its search bar and pager through typed fields
 * instead of repeated lookups. inflate builds the view tree from R.layout.activity_search and
 * passes it to bind. bind finds each required child by id, wraps the two included layouts in their
 * own binding objects, and returns one immutable holder. getRoot then hands back the root
 * ConstraintLayout for setContentView or a parent.
 */
package com.syneza.pdf.reader.lite.databinding;

import all.documentreader.office.viewer.pdf.filereader.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySearchBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final LayoutSearchBarBinding searchFile;

    public final LayoutViewPagerBinding vPager;

    public ActivitySearchBinding(ConstraintLayout rootView, LayoutSearchBarBinding searchFile, LayoutViewPagerBinding vPager) {
        this.rootView = rootView;
        this.searchFile = searchFile;
        this.vPager = vPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to the inflater keeps the root detached while parent still supplies its layout
     * params. attachToParent true then adds it by hand, so a null parent with true fails at
     * addView.
     */
    public static ActivitySearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySearchBinding bind(View rootView) {
        // id holds the id being checked, so the exception names the first view that is missing.
        int id;
        // Any break out of this labelled block skips the return and falls through to the exception
        // below.
        missingId: {
            id = R.id.searchFile;
            View searchFileView = ViewBindings.findChildViewById(rootView, id);
            if (searchFileView == null) {
                break missingId;
            }
            // The found view is handed to the nested binding's own bind, so the included bar is
            // exposed as a binding object rather than a bare View.
            LayoutSearchBarBinding searchFile = LayoutSearchBarBinding.bind(searchFileView);
            id = R.id.vPager;
            View vPagerView = ViewBindings.findChildViewById(rootView, id);
            if (vPagerView == null) {
                break missingId;
            }
            LayoutViewPagerBinding vPager = LayoutViewPagerBinding.bind(vPagerView);
            return new ActivitySearchBinding((ConstraintLayout) rootView, searchFile, vPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
