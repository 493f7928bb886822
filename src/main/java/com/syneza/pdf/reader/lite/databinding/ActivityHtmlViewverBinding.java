/*
 * View binding for the HTML viewer layout. inflate loads activity_html_viewver, bind finds the
 * toolbar, five views and the WebView by id, and the constructor stores them in public final
 * fields. A missing view makes bind throw NullPointerException with that view's resource name
 * instead of returning a partial binding.
 */
package com.syneza.pdf.reader.lite.databinding;

import all.documentreader.office.viewer.pdf.filereader.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityHtmlViewverBinding implements ViewBinding {

    /**
     * Root returned by getRoot; bind fills it by casting rootView to ConstraintLayout.
     */
    public final ConstraintLayout rootView;

    public final ConstraintLayout toolbar;

    public final ImageView backButton;

    public final TextView titleText;

    public final ImageView shareButton;

    public final ImageView menuButton;

    public final ImageView orientationButton;

    public final WebView webView;

    /**
     * Stores views already found; bind is what normally calls it.
     */
    public ActivityHtmlViewverBinding(ConstraintLayout rootView, ConstraintLayout toolbar, ImageView backButton, TextView titleText, ImageView shareButton, ImageView menuButton, ImageView orientationButton, WebView webView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.backButton = backButton;
        this.titleText = titleText;
        this.shareButton = shareButton;
        this.menuButton = menuButton;
        this.orientationButton = orientationButton;
        this.webView = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): with no parent, the root gets no container layout
     * params.
     */
    public static ActivityHtmlViewverBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityHtmlViewverBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false lets parent supply layout params while the add stays under
        // attachToParent's control.
        View root = inflater.inflate(R.layout.activity_html_viewver, parent, false);
        // With attachToParent true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every view below is required, and a null lookup ends the search and leads to the throw.
     */
    public static ActivityHtmlViewverBinding bind(View rootView) {
        // id holds the id being checked, so the exception names the first view that is missing.
        int id;
        // Leaving this labeled block by break skips the return and falls through to the exception.
        missingId: {
            id = R.id.toolbar;
            ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.backButton;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.shareButton;
            ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }
            id = R.id.menuButton;
            ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
            if (menuButton == null) {
                break missingId;
            }
            id = R.id.orientationButton;
            ImageView orientationButton = ViewBindings.findChildViewById(rootView, id);
            if (orientationButton == null) {
                break missingId;
            }
            id = R.id.webView;
            // Last required view; once it is found, all seven lookups have succeeded.
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            return new ActivityHtmlViewverBinding((ConstraintLayout) rootView, toolbar, backButton, titleText, shareButton, menuButton, orientationButton, webView);
        }
        // A missing webView, for instance, yields a message ending in id/webView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
