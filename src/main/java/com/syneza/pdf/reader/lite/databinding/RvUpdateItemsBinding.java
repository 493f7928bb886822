package com.syneza.pdf.reader.lite.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds an item root and one text view. This class has no bind method, so instances come only from
 * the constructor.
 */
public final class RvUpdateItemsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView textView;

    public RvUpdateItemsBinding(@NonNull final ConstraintLayout rootView,
                                @NonNull final TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
