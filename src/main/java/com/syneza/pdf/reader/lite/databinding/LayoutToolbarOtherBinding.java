/*
 * Holds a toolbar's ConstraintLayout root and its menu button, both supplied through the
 * constructor and kept as given; getRoot() exposes the root as a View.
 */
package com.syneza.pdf.reader.lite.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutToolbarOtherBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ImageView menuButton;

    public LayoutToolbarOtherBinding(ConstraintLayout rootView, ImageView menuButton) {
        this.rootView = rootView;
        this.menuButton = menuButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
