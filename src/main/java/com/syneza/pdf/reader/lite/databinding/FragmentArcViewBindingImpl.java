/*
 * Generated data binding for the arc menu. mapViews collects six views: tagged slots 0 to 3 are
 * the root and the three labels, and slots 4 and 5 are the buttons layout and the view pager found
 * by ID. mDirtyFlags records pending work; invalidateAll sets it and asks for a rebind.
 * executeBindings then takes and clears the flags under a lock and restyles each label whose bits
 * are set. setVariable and onFieldChange accept nothing that could change a label's state later.
 */
package com.syneza.pdf.reader.lite.databinding;

import all.documentreader.office.viewer.pdf.filereader.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public class FragmentArcViewBindingImpl extends FragmentArcViewBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with every bit set, so the binding reports pending work before the
     * constructor's invalidateAll resets it to 8.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views without a binding tag are placed by ID: llButtons goes to slot 4 and viewPager to
        // slot 5.
        sparseIntArray.put(R.id.llButtons, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }

    public FragmentArcViewBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapViews(dataBindingComponent, view));
    }

    private FragmentArcViewBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // The slot order is not the label order: slot 1 is the first label, slot 3 the second and
        // slot 2 the third.
        super(dataBindingComponent, view, (AppCompatTextView) views[1], (AppCompatTextView) views[3],
                (AppCompatTextView) views[2]);
        LinearLayoutCompat buttonsLayout = (LinearLayoutCompat) views[4];
        ViewPager2 viewPager = (ViewPager2) views[5];
        ((ConstraintLayout) views[0]).setTag(null);
        // Clearing the tags that mapBindings relied on leaves the views free for other tag uses.
        this.arcLabelFirst.setTag(null);
        this.arcLabelSecond.setTag(null);
        this.arcLabelThird.setTag(null);
        // Stores the binding on the root under R.id.dataBinding so data binding lookups can find
        // it from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Collects the layout's views into an array before the base constructor runs
    private static Object[] mapViews(DataBindingComponent dataBindingComponent, View view) {
        // The 6 is the total slot count, and null means there are no included layouts.
        Object[] views = mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds);
        return views;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and reset inside the lock, so a change requested during binding
            // sets new bits for the next pass and is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Each label has its own bit, and bit 3 (value 8) is in every mask: 9 for the second
        // label, 10 for the third and 12 for the first. So invalidateAll's 8 restyles all three
        // labels.
        long secondDirty = dirtyFlags & 9L;
        Drawable firstBackground = null;
        Drawable secondBackground;
        int secondTextColor;
        if (secondDirty != 0L) {
            // safeUnbox turns a null Boolean into false, so this branch picks the unselected
            // drawable and the title_subs_60 colour.
            boolean selected = safeUnbox((Boolean) null);
            if (secondDirty != 0L) {
                long flags;
                long extraFlag;
                if (selected) {
                    flags = dirtyFlags | 0x80L;
                    extraFlag = 8192L;
                } else {
                    flags = dirtyFlags | 0x40L;
                    extraFlag = 4096L;
                }
                // The extra bits are all above bit 3. For example, 0x40|4096 masked with 0xc gives
                // 0, so the apply checks below see the same result as the masks computed here.
                dirtyFlags = flags | extraFlag;
            }
            Context context = this.arcLabelSecond.getContext();
            secondBackground = selected ? AppCompatResources.getDrawable(context, R.drawable.bg_arc_menu_selected)
                    : AppCompatResources.getDrawable(context, R.drawable.bg_arc_menu_unselected);
            secondTextColor = selected ? getColorFromResource(this.arcLabelSecond, R.color.white)
                    : getColorFromResource(this.arcLabelSecond, R.color.title_subs_60);
        } else {
            secondBackground = null;
            secondTextColor = 0;
        }
        long thirdDirty = dirtyFlags & 0xaL;
        Drawable thirdBackground;
        int thirdTextColor;
        if (thirdDirty != 0L) {
            boolean selected = safeUnbox((Boolean) null);
            if (thirdDirty != 0L) {
                long flags;
                long extraFlag;
                if (selected) {
                    flags = dirtyFlags | 0x200L;
                    extraFlag = 2048L;
                } else {
                    flags = dirtyFlags | 0x100L;
                    extraFlag = 1024L;
                }
                dirtyFlags = flags | extraFlag;
            }
            Context context = this.arcLabelThird.getContext();
            thirdBackground = selected ? AppCompatResources.getDrawable(context, R.drawable.bg_arc_menu_selected)
                    : AppCompatResources.getDrawable(context, R.drawable.bg_arc_menu_unselected);
            thirdTextColor = selected ? getColorFromResource(this.arcLabelThird, R.color.white)
                    : getColorFromResource(this.arcLabelThird, R.color.title_subs_60);
        } else {
            thirdBackground = null;
            thirdTextColor = 0;
        }
        // firstBackground keeps its null initial value when this mask is clear, but it is applied
        // only under the same mask.
        long firstDirty = dirtyFlags & 0xcL;
        int firstTextColor;
        if (firstDirty != 0L) {
            boolean selected = safeUnbox((Boolean) null);
            if (firstDirty != 0L) {
                long flags;
                long extraFlag;
                if (selected) {
                    flags = dirtyFlags | 0x20L;
                    extraFlag = 32768L;
                } else {
                    flags = dirtyFlags | 0x10L;
                    extraFlag = 16384L;
                }
                dirtyFlags = flags | extraFlag;
            }
            firstBackground = selected
                    ? AppCompatResources.getDrawable(this.arcLabelFirst.getContext(), R.drawable.bg_arc_menu_selected)
                    : AppCompatResources.getDrawable(this.arcLabelFirst.getContext(), R.drawable.bg_arc_menu_unselected);
            firstTextColor = selected ? getColorFromResource(this.arcLabelFirst, R.color.white)
                    : getColorFromResource(this.arcLabelFirst, R.color.title_subs_60);
        } else {
            firstTextColor = 0;
        }
        // Each label is written only when its mask matched, so unrelated changes do not reset its
        // background or colour.
        if ((dirtyFlags & 0xcL) != 0L) {
            this.arcLabelFirst.setBackground(firstBackground);
            this.arcLabelFirst.setTextColor(firstTextColor);
        }
        if ((9L & dirtyFlags) != 0L) {
            this.arcLabelSecond.setBackground(secondBackground);
            this.arcLabelSecond.setTextColor(secondTextColor);
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            this.arcLabelThird.setBackground(thirdBackground);
            this.arcLabelThird.setTextColor(thirdTextColor);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left set, including the initial -1, counts as pending work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is the bit shared by all three label masks, so the next executeBindings restyles
            // every label.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable ID as accepted but stores nothing, so no variable changes the
        // bindings.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field triggers a rebind; only invalidateAll sets dirty bits.
        return false;
    }
}
