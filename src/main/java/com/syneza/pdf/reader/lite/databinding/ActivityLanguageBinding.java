/*
 * View binding for the language screen. bind finds a toolbar include, a container, the language
 * RecyclerView and two ad frames under the root and stores them in final fields. The toolbar
 * include is wrapped in a LayoutToolbarLanguageBinding, so its views are reached through toolbar.
 * Any missing id makes bind throw instead of returning.
 */
package com.syneza.pdf.reader.lite.databinding;

import all.documentreader.office.viewer.pdf.filereader.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLanguageBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    /**
     * Nested binding, not a view; its root is the view with id toolbar.
     */
    public final LayoutToolbarLanguageBinding toolbar;

    public final FrameLayout container;

    public final RecyclerView rvLanguages;

    public final FrameLayout adView;

    public final FrameLayout llContainerNativeAd;

    /**
     * Takes the root plus five parts already found, with the toolbar arriving as a binding.
     */
    public ActivityLanguageBinding(ConstraintLayout rootView, LayoutToolbarLanguageBinding toolbar, FrameLayout container, RecyclerView rvLanguages, FrameLayout adView, FrameLayout llContainerNativeAd) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.container = container;
        this.rvLanguages = rvLanguages;
        this.adView = adView;
        this.llContainerNativeAd = llContainerNativeAd;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent: same as inflate(inflater, null, false).
     */
    public static ActivityLanguageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached; the attach, if asked for, is the addView below and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run toolbar first, then container, rvLanguages, adView and llContainerNativeAd, and
     * the first one absent is named in the exception.
     */
    public static ActivityLanguageBinding bind(View rootView) {
        // id holds the id being checked, so the exception names the first view that is missing.
        int id;
        missingId: {
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // Runs only after the include root was found and before the remaining lookups;
            // LayoutToolbarLanguageBinding.bind receives that root view.
            LayoutToolbarLanguageBinding toolbar = LayoutToolbarLanguageBinding.bind(toolbarView);
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.rvLanguages;
            RecyclerView rvLanguages = ViewBindings.findChildViewById(rootView, id);
            if (rvLanguages == null) {
                break missingId;
            }
            id = R.id.adView;
            FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }
            id = R.id.llContainerNativeAd;
            FrameLayout llContainerNativeAd = ViewBindings.findChildViewById(rootView, id);
            if (llContainerNativeAd == null) {
                break missingId;
            }
            // Casting rootView throws ClassCastException if the layout root is not a
            // ConstraintLayout.
            return new ActivityLanguageBinding((ConstraintLayout) rootView, toolbar, container, rvLanguages, adView, llContainerNativeAd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
