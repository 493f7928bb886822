/*
 * Binds the archive-files fragment layout through the data binding library. A static table assigns
 * views to slots in an 11-entry array that mapBindings fills from the inflated tree. The
 * constructor casts those slots into fields and passes the container and the included item binding
 * to the superclass. Whether a rebind is pending depends on one dirty-flag word here plus the
 * included item binding's own state. executeBindings sets no view properties itself: it clears the
 * flags and forwards to the item binding.
 */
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

public class FragmentFilesArcBindingImpl extends FragmentFilesArcBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // The tagged view in slot 2 includes the item_arc_file layout, and that layout's binding
        // goes into slot 5; 11 is the slot count mapBindings is also given.
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        includedLayouts.setIncludes(2, new String[]{"item_arc_file"}, new int[]{5}, new int[]{R.layout.item_arc_file});
        // These ids fill slots 3, 4 and 6 to 10; slots 0 to 2 come from binding tags, and slot 5
        // comes from the include.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layoutNoFiles, 3);
        viewIdMap.put(R.id.layoutProgress, 4);
        viewIdMap.put(R.id.constraintArc, 6);
        viewIdMap.put(R.id.ivBgRoundArc, 7);
        viewIdMap.put(R.id.rvFiles, 8);
        viewIdMap.put(R.id.tvFileName, 9);
        viewIdMap.put(R.id.tvFileSize, 10);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll() call replaces it with 2.
     */
    public long dirtyFlags = -1L;

    public FragmentFilesArcBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, bindViews(bindingComponent, root));
    }

    private FragmentFilesArcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // objects[2] is the tagged LinearLayout hosting the include, and objects[5] is the item
        // binding that mapBindings created for it.
        super(bindingComponent, root, (LinearLayout) objects[2], (ItemArcFileBinding) objects[5]);
        ConstraintLayout constraintArc = (ConstraintLayout) objects[6];
        ImageView ivBgRoundArc = (ImageView) objects[7];
        // A null slot skips bind(), and bind() throws when a required child is missing, so it
        // serves as a layout check; its returned binding is not kept.
        Object layoutNoFiles = objects[3];
        if (layoutNoFiles != null)
            LayoutNoItemFoundBinding.bind((View) layoutNoFiles);
        Object layoutProgress = objects[4];
        if (layoutProgress != null)
            LayoutProgressBinding.bind((View) layoutProgress);
        RecyclerView rvFiles = (RecyclerView) objects[8];
        TextView tvFileName = (TextView) objects[9];
        TextView tvFileSize = (TextView) objects[10];
        this.rvFiles = rvFiles;
        this.tvFileName = tvFileName;
        this.tvFileSize = tvFileSize;
        this.layoutNoFiles = (View) layoutNoFiles;
        this.layoutProgress = (View) layoutProgress;
        // Clears the binding tags mapBindings used to locate slots 0 to 2.
        arcContainer.setTag(null);
        // Link the included item binding back to this binding
        if (arcFileItem != null) {
            setContainedBinding(arcFileItem);
        }
        ((ConstraintLayout) objects[0]).setTag(null);
        ((ConstraintLayout) objects[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after every field is assigned, so the first rebind sees them all.
        invalidateAll();
    }

    private static Object[] bindViews(DataBindingComponent bindingComponent, View root) {
        Object[] objects = mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap);
        return objects;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // Only the flags are reset here; the included binding keeps its own flags and applies
            // them through executeBindingsOn.
            dirtyFlags = 0L;
        }
        executeBindingsOn(arcFileItem);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        // Pending work in the included item binding also counts, so callers get one combined
        // answer.
        if (arcFileItem.hasPendingBindings()) return true;
        return false;
    }

    /**
     * Marks this binding and the included item dirty before calling requestRebind().
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // Invalidating the included binding as well keeps hasPendingBindings() true until both
        // have executed.
        arcFileItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    /**
     * The included item is the only observed field (slot 0); any change to it (BR._all, 0) marks
     * this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
