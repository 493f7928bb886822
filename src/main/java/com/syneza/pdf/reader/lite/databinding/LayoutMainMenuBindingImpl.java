package com.syneza.pdf.reader.lite.databinding;

import all.documentreader.office.viewer.pdf.filereader.R;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Dirty bits: 1 is firstVisible, 2 is secondVisible, 4 is thirdVisible, and 8 is a full rebind
 * from j(). Each visibility flag drives a different row: first drives the second row, second
 * drives the third, and third drives the first.
 */
public class LayoutMainMenuBindingImpl extends LayoutMainMenuBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.setting, 7);
    }

    /**
     * Starts with every bit set; the constructor's j() call replaces it with 8.
     */
    public long dirtyFlags = -1L;

    public LayoutMainMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, bindViews(bindingComponent, root));
    }

    private LayoutMainMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slot order is not sequential: texts sit in 1, 5 and 3, icons in 2, 6 and 4, and the
        // setting text in 7.
        super(bindingComponent, root, (TextView) objects[1], (TextView) objects[5], (TextView) objects[3], (ImageView) objects[2], (ImageView) objects[6], (ImageView) objects[4], (TextView) objects[7]);
        firstText.setTag(null);
        secondText.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.thirdText.setTag(null);
        firstIcon.setTag(null);
        secondIcon.setTag(null);
        this.thirdIcon.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] bindViews(DataBindingComponent bindingComponent, View root) {
        // Only the setting view (slot 7) has a viewIdMap entry; slots 0–6 are cast directly in the
        // constructor.
        Object[] objects = mapBindings(bindingComponent, root, 8, null, viewIdMap);
        return objects;
    }

    @Override
    protected final void executeBindings() {
        // Snapshot and clear under the lock, so a setter called while views update leaves its bit
        // for the next pass.
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        Boolean firstVisible = this.firstVisible;
        Boolean secondVisible = this.secondVisible;
        Boolean thirdVisible = this.thirdVisible;
        // Mask 9 is bits 1 and 8, so either a firstVisible change or a full rebind triggers this
        // branch.
        long firstVisibleDirty = flags & 9L;
        Drawable firstTextBackground = null;
        int firstIconVisibility = 0;
        int secondIconVisibility;
        Drawable secondTextBackground;
        if (firstVisibleDirty != 0L) {
            boolean showFirst = safeUnbox(firstVisible);
            if (firstVisibleDirty != 0L) {
                // Records the branch taken; only the low bits are read below
                long branchFlags;
                long drawableFlags;
                if (showFirst) {
                    branchFlags = flags | 0x80L;
                    drawableFlags = 8192L;
                } else {
                    branchFlags = flags | 0x40L;
                    drawableFlags = 4096L;
                }
                // The extra bits never overlap masks 9, 0xa or 0xc; for example, (0x80 | 8192) &
                // 0xc == 0.
                flags = branchFlags | drawableFlags;
            }
            // 0 is View.VISIBLE and 8 is View.GONE.
            secondIconVisibility = showFirst ? 0 : 8;
            // Shown rows use bg_menu_item; hidden rows use the transparent ripple background.
            secondTextBackground = showFirst ? AppCompatResources.getDrawable(secondText.getContext(), R.drawable.bg_menu_item)
                    : AppCompatResources.getDrawable(secondText.getContext(), R.drawable.rounded_12_ripple_transparent);
        } else {
            secondTextBackground = null;
            secondIconVisibility = 0;
        }
        long secondVisibleDirty = flags & 0xaL;
        Drawable thirdTextBackground;
        int thirdIconVisibility;
        if (secondVisibleDirty != 0L) {
            boolean showSecond = safeUnbox(secondVisible);
            if (secondVisibleDirty != 0L) {
                long branchFlags;
                long drawableFlags;
                if (showSecond) {
                    branchFlags = flags | 0x20L;
                    drawableFlags = 512L;
                } else {
                    branchFlags = flags | 0x10L;
                    drawableFlags = 256L;
                }
                flags = branchFlags | drawableFlags;
            }
            thirdIconVisibility = showSecond ? 0 : 8;
            thirdTextBackground = showSecond ? AppCompatResources.getDrawable(thirdText.getContext(), R.drawable.bg_menu_item)
                    : AppCompatResources.getDrawable(thirdText.getContext(), R.drawable.rounded_12_ripple_transparent);
        } else {
            thirdTextBackground = null;
            thirdIconVisibility = 0;
        }
        long thirdVisibleDirty = flags & 0xcL;
        if (thirdVisibleDirty != 0L) {
            boolean showThird = safeUnbox(thirdVisible);
            if (thirdVisibleDirty != 0L) {
                long branchFlags;
                long drawableFlags;
                if (showThird) {
                    branchFlags = flags | 0x800L;
                    drawableFlags = 32768L;
                } else {
                    branchFlags = flags | 0x400L;
                    drawableFlags = 16384L;
                }
                flags = branchFlags | drawableFlags;
            }
            // firstIconVisibility starts at 0 and becomes GONE only when third is false.
            if (!showThird) {
                firstIconVisibility = 8;
            }
            firstTextBackground = showThird ? AppCompatResources.getDrawable(firstText.getContext(), R.drawable.bg_menu_item)
                    : AppCompatResources.getDrawable(firstText.getContext(), R.drawable.rounded_12_ripple_transparent);
        }
        // The same masks guard these writes, so the null and 0 defaults never reach a view.
        if ((flags & 0xcL) != 0L) {
            firstText.setBackground(firstTextBackground);
            firstIcon.setVisibility(firstIconVisibility);
        }
        if ((flags & 9L) != 0L) {
            secondText.setBackground(secondTextBackground);
            secondIcon.setVisibility(secondIconVisibility);
        }
        if ((flags & 0xaL) != 0L) {
            thirdText.setBackground(thirdTextBackground);
            thirdIcon.setVisibility(thirdIconVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        return false;
    }

    /**
     * Bit 8 alone matches all three masks, so the next b() applies every row.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * The field is written before the bit is set; b() reads the field after taking the flags.
     */
    @Override
    public final void setThirdVisible(Boolean thirdVisible) {
        this.thirdVisible = thirdVisible;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setFirstVisible(Boolean firstVisible) {
        this.firstVisible = firstVisible;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setSecondVisible(Boolean secondVisible) {
        this.secondVisible = secondVisible;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyChange();
        requestRebind();
    }

    /**
     * BR declares no variable ids, so no id names a variable of this layout; the setters are
     * called directly.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
