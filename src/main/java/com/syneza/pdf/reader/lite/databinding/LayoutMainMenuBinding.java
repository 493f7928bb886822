package com.syneza.pdf.reader.lite.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The three Boolean fields are public, but writing them directly sets no dirty bit; go through the
 * setters so b() reapplies them.
 */
public abstract class LayoutMainMenuBinding extends ViewDataBinding {

    public static final int defaultValue = 0;

    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final TextView settingText;

    public Boolean firstVisible;

    public Boolean secondVisible;

    public Boolean thirdVisible;

    public LayoutMainMenuBinding(Object bindingComponent, View root, TextView firstText, TextView secondText, TextView thirdText, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, TextView settingText) {
        super(bindingComponent, root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.settingText = settingText;
    }

    /**
     * The Impl marks bit 4 for third, bit 1 for first and bit 2 for second.
     */
    public abstract void setThirdVisible(Boolean thirdVisible);

    public abstract void setFirstVisible(Boolean firstVisible);

    public abstract void setSecondVisible(Boolean secondVisible);
}
