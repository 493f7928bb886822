/*
 * Abstract data binding for the arc menu that holds three label text views, which the generated
 * subclass fills in and restyles.
 */
package com.syneza.pdf.reader.lite.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentArcViewBinding extends ViewDataBinding {
    public final AppCompatTextView arcLabelFirst;
    public final AppCompatTextView arcLabelSecond;
    public final AppCompatTextView arcLabelThird;

    public FragmentArcViewBinding(Object obj, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        // The final 0 is the local observable field count given to ViewDataBinding.
        super(obj, view, 0);
        this.arcLabelFirst = appCompatTextView;
        this.arcLabelSecond = appCompatTextView2;
        this.arcLabelThird = appCompatTextView3;
    }

}
