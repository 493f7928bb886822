package com.syneza.pdf.reader.lite.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps only the root ConstraintLayout; getRoot() returns the instance given to the constructor.
 */
public final class FragmentTabBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public FragmentTabBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
