/*
 * View binding for the document reader layout. inflate loads the layout, and bind looks up each
 * required view by id and keeps it in a public final field. getRoot returns the ConstraintLayout
 * root. bind checks views in a fixed order and throws NullPointerException naming the first id it
 * cannot find, so a built binding never holds a null field. The tutorial include is wrapped in its
 * own TutorialLayoutBinding.
 */
package com.syneza.pdf.reader.lite.databinding;

import all.documentreader.office.viewer.pdf.filereader.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityDocumentReaderBinding implements ViewBinding {

    /**
     * Root of the inflated layout, also exposed as mainLayout.
     */
    public final ConstraintLayout rootView;

    /**
     * Same object as rootView, because the constructor fills both from its first argument, so no
     * separate lookup fills it.
     */
    public final ConstraintLayout mainLayout;

    public final ConstraintLayout toolbar;

    public final ImageView ivBack;

    public final TextView tvFileName;

    public final ImageView ivShare;

    public final ImageView ivMenu;

    public final ImageView ivOrientation;

    public final ImageView ivDarkMode;

    public final ImageView darkModeIcon;

    /**
     * ConstraintLayout helper that shows or hides the views it references together.
     */
    public final Group grpMenu;

    public final LinearLayout docContainer;

    public final TextView tvPageCount;

    public final ConstraintLayout bottomPages;

    public final RecyclerView rvPages;

    /**
     * Required like every other field, so the layout must define it even when no ad is shown.
     */
    public final FrameLayout adContainerBase;

    public final FrameLayout flAdContainer;

    public final FrameLayout nativeAdLayout;

    /**
     * Binding of the included tutorial layout; its views are reached through this field rather
     * than directly.
     */
    public final TutorialLayoutBinding tutorialLayout;

    /**
     * Takes every view already found; bind is the normal way to build one, and it passes the root
     * as the first argument.
     */
    public ActivityDocumentReaderBinding(ConstraintLayout rootView, ConstraintLayout toolbar, ImageView ivBack, TextView tvFileName, ImageView ivShare, ImageView ivMenu, ImageView ivOrientation, ImageView ivDarkMode, ImageView darkModeIcon, Group grpMenu, LinearLayout docContainer, TextView tvPageCount, ConstraintLayout bottomPages, RecyclerView rvPages, FrameLayout adContainerBase, FrameLayout flAdContainer, FrameLayout nativeAdLayout, TutorialLayoutBinding tutorialLayout) {
        this.rootView = rootView;
        this.mainLayout = rootView;
        this.toolbar = toolbar;
        this.ivBack = ivBack;
        this.tvFileName = tvFileName;
        this.ivShare = ivShare;
        this.ivMenu = ivMenu;
        this.ivOrientation = ivOrientation;
        this.ivDarkMode = ivDarkMode;
        this.darkModeIcon = darkModeIcon;
        this.grpMenu = grpMenu;
        this.docContainer = docContainer;
        this.tvPageCount = tvPageCount;
        this.bottomPages = bottomPages;
        this.rvPages = rvPages;
        this.adContainerBase = adContainerBase;
        this.flAdContainer = flAdContainer;
        this.nativeAdLayout = nativeAdLayout;
        this.tutorialLayout = tutorialLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container.
     */
    public static ActivityDocumentReaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDocumentReaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false even when attaching: parent still supplies layout
        // params, and the add happens below.
        View root = inflater.inflate(R.layout.activity_document_reader, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException rather than returning null when a required id is absent below
     * rootView. The cast at the end also throws ClassCastException if rootView is not a
     * ConstraintLayout.
     */
    public static ActivityDocumentReaderBinding bind(View rootView) {
        // id holds the id being checked, so the exception names the first view that is missing.
        int id;
        // Each failed lookup breaks out of this block to the throw below; only finishing every
        // lookup reaches the return.
        missingId: {
            id = R.id.toolbar;
            // findChildViewById searches rootView's descendants for the id, so views anywhere in
            // the tree are found.
            ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.tvFileName;
            TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
            if (tvFileName == null) {
                break missingId;
            }
            id = R.id.ivShare;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }
            id = R.id.ivMenu;
            ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivMenu == null) {
                break missingId;
            }
            id = R.id.ivOrientation;
            ImageView ivOrientation = ViewBindings.findChildViewById(rootView, id);
            if (ivOrientation == null) {
                break missingId;
            }
            id = R.id.ivDarkMode;
            ImageView ivDarkMode = ViewBindings.findChildViewById(rootView, id);
            if (ivDarkMode == null) {
                break missingId;
            }
            id = R.id.darkModeIcon;
            ImageView darkModeIcon = ViewBindings.findChildViewById(rootView, id);
            if (darkModeIcon == null) {
                break missingId;
            }
            id = R.id.grpMenu;
            Group grpMenu = ViewBindings.findChildViewById(rootView, id);
            if (grpMenu == null) {
                break missingId;
            }
            id = R.id.docContainer;
            LinearLayout docContainer = ViewBindings.findChildViewById(rootView, id);
            if (docContainer == null) {
                break missingId;
            }
            id = R.id.tvPageCount;
            TextView tvPageCount = ViewBindings.findChildViewById(rootView, id);
            if (tvPageCount == null) {
                break missingId;
            }
            id = R.id.bottomPages;
            ConstraintLayout bottomPages = ViewBindings.findChildViewById(rootView, id);
            if (bottomPages == null) {
                break missingId;
            }
            id = R.id.rvPages;
            RecyclerView rvPages = ViewBindings.findChildViewById(rootView, id);
            if (rvPages == null) {
                break missingId;
            }
            id = R.id.adContainerBase;
            FrameLayout adContainerBase = ViewBindings.findChildViewById(rootView, id);
            if (adContainerBase == null) {
                break missingId;
            }
            id = R.id.flAdContainer;
            FrameLayout flAdContainer = ViewBindings.findChildViewById(rootView, id);
            if (flAdContainer == null) {
                break missingId;
            }
            id = R.id.nativeAdLayout;
            FrameLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdLayout == null) {
                break missingId;
            }
            // The include's root is found by the include id and then bound by the nested binding;
            // a missing include stops the search under this id.
            id = R.id.tutorialLayout;
            View tutorialLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (tutorialLayoutView == null) {
                break missingId;
            }
            TutorialLayoutBinding tutorialLayout = TutorialLayoutBinding.bind(tutorialLayoutView);
            // The cast assumes the layout's top element is a ConstraintLayout, and that same root
            // also becomes mainLayout.
            return new ActivityDocumentReaderBinding((ConstraintLayout) rootView, toolbar, ivBack, tvFileName, ivShare, ivMenu, ivOrientation, ivDarkMode, darkModeIcon, grpMenu, docContainer, tvPageCount, bottomPages, rvPages, adContainerBase, flAdContainer, nativeAdLayout, tutorialLayout);
        }
        // getResourceName gives the full name in the form package:id/entry, so an absent ivShare
        // is reported as package:id/ivShare.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
