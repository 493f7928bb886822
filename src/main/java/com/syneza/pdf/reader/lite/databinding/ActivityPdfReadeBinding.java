/*
 * View binding for the PDF reader screen. bind looks up the toolbar controls, the PDFView, the
 * page list, the page count and title labels, an ad frame, a divider and two includes, then stores
 * them in public final fields. The loading and tutorial includes are wrapped in
 * LayoutLottieLoadingBinding and TutorialLayoutBinding. Lookups run in a fixed order, and the
 * first absent id makes bind throw NullPointerException naming it.
 */
package com.syneza.pdf.reader.lite.databinding;

import all.documentreader.office.viewer.pdf.filereader.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.barteksc.pdfviewer.PDFView;

public final class ActivityPdfReadeBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ImageView back;

    public final ConstraintLayout bottomPages;

    public final FrameLayout flAd;

    /**
     * ConstraintLayout Group that shows or hides the views it references together.
     */
    public final Group grpMenu;

    public final ImageView ivDarkMode;

    public final ImageView ivMenu;

    public final ImageView ivShare;

    /**
     * Nested binding of the loading include; its views are reached through it.
     */
    public final LayoutLottieLoadingBinding loading;

    /**
     * PDF rendering view from the barteksc pdfviewer library, typed as PDFView so callers need no
     * cast.
     */
    public final PDFView pdfView;

    /**
     * Field names are camelCase forms of snake_case ids, as readerScrollMode for
     * reader_scroll_mode.
     */
    public final ImageView readerScrollMode;

    public final RecyclerView rvPages;

    public final ImageView screenOrientation;

    public final ConstraintLayout toolbar;

    /**
     * Nested binding of the include with id tutorial_layout.
     */
    public final TutorialLayoutBinding tutorialLayout;

    public final TextView tvPageCount;

    public final TextView tvTitle;

    /**
     * Typed as plain View, so any kind of view with id view_divider fits.
     */
    public final View viewDivider;

    /**
     * Takes the root and seventeen parts; bind is the usual caller and passes them in its lookup
     * order.
     */
    public ActivityPdfReadeBinding(ConstraintLayout rootView, ImageView back, ConstraintLayout bottomPages, FrameLayout flAd, Group grpMenu, ImageView ivDarkMode, ImageView ivMenu, ImageView ivShare, LayoutLottieLoadingBinding loading, PDFView pdfView, ImageView readerScrollMode, RecyclerView rvPages, ImageView screenOrientation, ConstraintLayout toolbar, TutorialLayoutBinding tutorialLayout, TextView tvPageCount, TextView tvTitle, View viewDivider) {
        this.rootView = rootView;
        this.back = back;
        this.bottomPages = bottomPages;
        this.flAd = flAd;
        this.grpMenu = grpMenu;
        this.ivDarkMode = ivDarkMode;
        this.ivMenu = ivMenu;
        this.ivShare = ivShare;
        this.loading = loading;
        this.pdfView = pdfView;
        this.readerScrollMode = readerScrollMode;
        this.rvPages = rvPages;
        this.screenOrientation = screenOrientation;
        this.toolbar = toolbar;
        this.tutorialLayout = tutorialLayout;
        this.tvPageCount = tvPageCount;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent: same as inflate(inflater, null, false).
     */
    public static ActivityPdfReadeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPdfReadeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached; parent, if any, only supplies layout params until the
        // addView below.
        View root = inflater.inflate(R.layout.activity_pdf_reade, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every lookup below must succeed before the binding is built, and the first null one ends the
     * block.
     */
    public static ActivityPdfReadeBinding bind(View rootView) {
        // id holds the id being checked, so the exception names the first view that is missing.
        int id;
        // break leaves the block with id still set to the failing lookup, skipping the return.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }
            id = R.id.bottomPages;
            ConstraintLayout bottomPages = ViewBindings.findChildViewById(rootView, id);
            if (bottomPages == null) {
                break missingId;
            }
            id = R.id.flAd;
            FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
            if (flAd == null) {
                break missingId;
            }
            id = R.id.grpMenu;
            Group grpMenu = ViewBindings.findChildViewById(rootView, id);
            if (grpMenu == null) {
                break missingId;
            }
            id = R.id.ivDarkMode;
            ImageView ivDarkMode = ViewBindings.findChildViewById(rootView, id);
            if (ivDarkMode == null) {
                break missingId;
            }
            // Resource ids mix camelCase and snake_case, as ivDarkMode beside iv_menu, while
            // fields use camelCase throughout.
            id = R.id.iv_menu;
            ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivMenu == null) {
                break missingId;
            }
            id = R.id.iv_share;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }
            id = R.id.loading;
            View loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            // Bound as soon as its root is found; pdfView is checked only after that.
            LayoutLottieLoadingBinding loading = LayoutLottieLoadingBinding.bind(loadingView);
            id = R.id.pdfView;
            // The generic lookup is assigned to PDFView, so a view of another type with this id
            // throws ClassCastException here.
            PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
            if (pdfView == null) {
                break missingId;
            }
            id = R.id.reader_scroll_mode;
            ImageView readerScrollMode = ViewBindings.findChildViewById(rootView, id);
            if (readerScrollMode == null) {
                break missingId;
            }
            id = R.id.rvPages;
            RecyclerView rvPages = ViewBindings.findChildViewById(rootView, id);
            if (rvPages == null) {
                break missingId;
            }
            id = R.id.screenOrientation;
            ImageView screenOrientation = ViewBindings.findChildViewById(rootView, id);
            if (screenOrientation == null) {
                break missingId;
            }
            id = R.id.space;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }
            id = R.id.splash_layout;
            LinearLayout splashLayout = ViewBindings.findChildViewById(rootView, id);
            if (splashLayout == null) {
                break missingId;
            }
            id = R.id.toolbar;
            ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The include id is tutorial_layout, so a missing include is reported under that name.
            id = R.id.tutorial_layout;
            View tutorialLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (tutorialLayoutView == null) {
                break missingId;
            }
            TutorialLayoutBinding tutorialLayout = TutorialLayoutBinding.bind(tutorialLayoutView);
            id = R.id.tvPageCount;
            TextView tvPageCount = ViewBindings.findChildViewById(rootView, id);
            if (tvPageCount == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }
            // The root cast requires a ConstraintLayout at the top of the layout, else it throws
            // ClassCastException.
            return new ActivityPdfReadeBinding((ConstraintLayout) rootView, back, bottomPages, flAd, grpMenu, ivDarkMode, ivMenu, ivShare, loading, pdfView, readerScrollMode, rvPages, screenOrientation, toolbar, tutorialLayout, tvPageCount, tvTitle, viewDivider);
        }
        // Resolves the failed id to its full resource name, as package:id/pdfView when the PDFView
        // is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
