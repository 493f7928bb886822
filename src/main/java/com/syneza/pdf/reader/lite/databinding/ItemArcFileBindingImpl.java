/*
 * Binds the archive file card layout through the data binding library. mapBindings fills a
 * seven-slot array: slot 0 comes from the root card's binding tag and slots 1 to 6 from the id
 * table. The constructor passes the card and the click area to the superclass and assigns the
 * thumbnail and button fields. With no variables or observed fields, the dirty flag only records
 * whether a requested rebind has run.
 */
package com.syneza.pdf.reader.lite.databinding;

import all.documentreader.office.viewer.pdf.filereader.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public class ItemArcFileBindingImpl extends ItemArcFileBinding {

    public static final SparseIntArray viewIdMap;

    static {
        // Slot numbers index the array from mapBindings; footer and btnMenu are cast in the
        // constructor but not kept in fields.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivThumbnail, 1);
        viewIdMap.put(R.id.imageClick, 2);
        viewIdMap.put(R.id.footer, 3);
        viewIdMap.put(R.id.btnShare, 4);
        viewIdMap.put(R.id.btnOpen, 5);
        viewIdMap.put(R.id.btnMenu, 6);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll() call replaces it with 1.
     */
    public long dirtyFlags = -1L;

    public ItemArcFileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, bindViews(bindingComponent, root));
    }

    private ItemArcFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slot 2, mapped from R.id.imageClick, becomes the superclass's imageClickArea.
        super(bindingComponent, root, (MaterialCardView) objects[0], (View) objects[2]);
        ImageView btnMenu = (ImageView) objects[6];
        TextView btnOpen = (TextView) objects[5];
        TextView btnShare = (TextView) objects[4];
        MaterialCardView cardView = (MaterialCardView) objects[0];
        LinearLayout footer = (LinearLayout) objects[3];
        ShapeableImageView ivThumbnail = (ShapeableImageView) objects[1];
        this.ivThumbnail = ivThumbnail;
        this.btnOpen = btnOpen;
        this.btnShare = btnShare;
        // Clears the binding tag that let mapBindings put the root card in slot 0.
        this.cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] bindViews(DataBindingComponent bindingComponent, View root) {
        Object[] objects = mapBindings(bindingComponent, root, 7, null, viewIdMap);
        return objects;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the only work done, as no expressions are bound.
            dirtyFlags = 0L;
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
     * Sets the flags to 1, so hasPendingBindings() reports pending until executeBindings() runs.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing becomes dirty this way.
        return false;
    }
}
