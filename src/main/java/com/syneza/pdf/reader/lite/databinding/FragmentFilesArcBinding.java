package com.syneza.pdf.reader.lite.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the arc container and the nested binding of its embedded file item.
 */
public abstract class FragmentFilesArcBinding extends ViewDataBinding {

    public final LinearLayout arcContainer;

    public final ItemArcFileBinding arcFileItem;

    public FragmentFilesArcBinding(Object obj, View view, LinearLayout linearLayout, ItemArcFileBinding itemArcFileBinding) {
        super(obj, view, 1);
        this.arcContainer = linearLayout;
        this.arcFileItem = itemArcFileBinding;
    }

}
