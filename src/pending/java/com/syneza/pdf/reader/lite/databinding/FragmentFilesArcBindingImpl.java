package com.syneza.pdf.reader.lite.databinding;

import all.documentreader.office.viewer.pdf.filereader.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the arc files fragment; each view sits in a fixed slot of an 11-entry array.
 */
public class FragmentFilesArcBindingImpl extends FragmentFilesArcBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts();
        // Slot 2 holds the include of item_arc_file, and its binding lands in slot 5.
        includedLayouts.a[2] = new String[]{"item_arc_file"};
        includedLayouts.b[2] = new int[]{5};
        includedLayouts.c[2] = new int[]{R.layout.item_arc_file};
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.ResourceIds.layoutNoFiles, 3);
        viewIdMap.put(R.ResourceIds.layoutProgress, 4);
        viewIdMap.put(R.ResourceIds.constraintArc, 6);
        viewIdMap.put(R.ResourceIds.ivBgRoundArc, 7);
        viewIdMap.put(R.ResourceIds.rvFiles, 8);
        viewIdMap.put(R.ResourceIds.tvFileName, 9);
        viewIdMap.put(R.ResourceIds.tvFileSize, 10);
    }

    /**
     * Starts with every bit set; the constructor's j() call replaces it with 2.
     */
    public long dirtyFlags = -1L;

    public FragmentFilesArcBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array must be filled before super() runs, so a static helper builds it and this(...)
        // passes it on.
        this(bindingComponent, root, bindViews(bindingComponent, root));
    }

    private FragmentFilesArcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, (LinearLayout) objects[2], (ItemArcFileBinding) objects[5]);
        ConstraintLayout constraintArc = (ConstraintLayout) objects[6];
        ImageView ivBgRoundArc = (ImageView) objects[7];
        // Slots 3 and 4 may be empty. bind() is called only when the view exists, and it throws if
        // required children are absent.
        Object layoutNoFiles = objects[3];
        if (layoutNoFiles != null)
            LayoutNoItemFoundBinding.bind((View) layoutNoFiles);
        Object layoutProgress = objects[4];
        if (layoutProgress != null)
            LayoutProgressBinding.bind((View) layoutProgress);
        RecyclerView rvFiles = (RecyclerView) objects[8];
        TextView tvFileName = (TextView) objects[9];
        TextView tvFileSize = (TextView) objects[10];
        arcContainer.setTag(null);
        // Link the included item binding back to this binding
        if (arcFileItem != null) {
            arcFileItem.i = this;
        }
        ((ConstraintLayout) objects[0]).setTag(null);
        ((ConstraintLayout) objects[1]).setTag(null);
        // Stores this binding on the root, so getTag with the same id returns it.
        root.setTag(R.ResourceIds.dataBinding, this);
        j();
    }

    private static Object[] bindViews(DataBindingComponent bindingComponent, View root) {
        // Size 11 must exceed the highest slot used, which is 10.
        Object[] objects = new Object[11];
        ViewDataBinding.k(bindingComponent, root, objects, includedLayouts, viewIdMap, true);
        return objects;
    }

    /**
     * This binding has no expressions of its own; it clears its flags and hands on to the included
     * item.
     */
    @Override
    public final void b() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        arcFileItem.c();
    }

    /**
     * Reports pending work if this binding's flags are set or the included item reports pending.
     */
    @Override
    public final boolean h() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        if (arcFileItem.h()) return true;
        return false;
    }

    /**
     * Marks this binding and the included item dirty before calling l().
     */
    @Override
    public final void j() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        arcFileItem.j();
        l();
    }
}
