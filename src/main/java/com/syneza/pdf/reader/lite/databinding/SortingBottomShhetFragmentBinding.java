/*
 * Binds sorting_bottom_shhet_fragment, the sort sheet. It holds the close and dismiss views, a
 * text and an icon for each of name, date and size, a text and an icon for ascending and
 * descending, and the cancel and apply buttons. inflate creates the tree and passes its root to
 * bind, which resolves all fourteen views in field order and wraps them with the root. The fields
 * never change after construction.
 */
package com.syneza.pdf.reader.lite.databinding;

import all.documentreader.office.viewer.pdf.filereader.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SortingBottomShhetFragmentBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ImageView btnClose;

    /**
     * Typed as a plain View, so any widget with this id satisfies the lookup, and only View
     * methods are available on it.
     */
    public final View btnDismiss;

    public final TextView filterBYName;

    public final ImageView nameFilterIcon;

    public final TextView filterByDate;

    public final ImageView lastModifiedFilterIcon;

    public final TextView filterBYSize;

    public final ImageView sizeFilterIcon;

    public final TextView filterByAsc;

    public final ImageView ascendingFilterIcon;

    public final TextView filterByDesc;

    public final ImageView descendingFilterIcon;

    public final TextView btnCancel;

    public final TextView btnSortApply;

    /**
     * The constructor only stores what it is given; the guarantee that every field is non-null
     * comes from bind, which calls it only after all fourteen lookups succeed.
     */
    public SortingBottomShhetFragmentBinding(ConstraintLayout rootView, ImageView btnClose, View btnDismiss, TextView filterBYName, ImageView nameFilterIcon, TextView filterByDate, ImageView lastModifiedFilterIcon, TextView filterBYSize, ImageView sizeFilterIcon, TextView filterByAsc, ImageView ascendingFilterIcon, TextView filterByDesc, ImageView descendingFilterIcon, TextView btnCancel, TextView btnSortApply) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnDismiss = btnDismiss;
        this.filterBYName = filterBYName;
        this.nameFilterIcon = nameFilterIcon;
        this.filterByDate = filterByDate;
        this.lastModifiedFilterIcon = lastModifiedFilterIcon;
        this.filterBYSize = filterBYSize;
        this.sizeFilterIcon = sizeFilterIcon;
        this.filterByAsc = filterByAsc;
        this.ascendingFilterIcon = ascendingFilterIcon;
        this.filterByDesc = filterByDesc;
        this.descendingFilterIcon = descendingFilterIcon;
        this.btnCancel = btnCancel;
        this.btnSortApply = btnSortApply;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SortingBottomShhetFragmentBinding inflate(LayoutInflater inflater) {
        // Shorthand for inflating without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    public static SortingBottomShhetFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the sheet's root view instead of parent, so
        // bind always receives the layout root; parent, when given, still supplies its layout
        // params.
        View root = inflater.inflate(R.layout.sorting_bottom_shhet_fragment, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SortingBottomShhetFragmentBinding bind(View rootView) {
        // id holds the id being checked, so the exception names the first view that is missing.
        int id;
        missingId: {
            // Lookups run from btnClose to btnSortApply, and the exception names only the earliest
            // absent id in this sequence; for example, with filterByDate and btnCancel both
            // missing, it reports filterByDate.
            id = R.id.btnClose;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.btnDismiss;
            View btnDismiss = ViewBindings.findChildViewById(rootView, id);
            if (btnDismiss == null) {
                break missingId;
            }
            id = R.id.filterBYName;
            // Each result is cast by the assignment, so a view that has the id but is of another
            // class fails with ClassCastException rather than NullPointerException.
            TextView filterBYName = ViewBindings.findChildViewById(rootView, id);
            if (filterBYName == null) {
                break missingId;
            }
            id = R.id.nameFilterIcon;
            ImageView nameFilterIcon = ViewBindings.findChildViewById(rootView, id);
            if (nameFilterIcon == null) {
                break missingId;
            }
            id = R.id.filterByDate;
            TextView filterByDate = ViewBindings.findChildViewById(rootView, id);
            if (filterByDate == null) {
                break missingId;
            }
            id = R.id.lastModifiedFilterIcon;
            ImageView lastModifiedFilterIcon = ViewBindings.findChildViewById(rootView, id);
            if (lastModifiedFilterIcon == null) {
                break missingId;
            }
            id = R.id.filterBYSize;
            TextView filterBYSize = ViewBindings.findChildViewById(rootView, id);
            if (filterBYSize == null) {
                break missingId;
            }
            id = R.id.sizeFilterIcon;
            ImageView sizeFilterIcon = ViewBindings.findChildViewById(rootView, id);
            if (sizeFilterIcon == null) {
                break missingId;
            }
            id = R.id.filterByAsc;
            TextView filterByAsc = ViewBindings.findChildViewById(rootView, id);
            if (filterByAsc == null) {
                break missingId;
            }
            id = R.id.ascendingFilterIcon;
            ImageView ascendingFilterIcon = ViewBindings.findChildViewById(rootView, id);
            if (ascendingFilterIcon == null) {
                break missingId;
            }
            id = R.id.filterByDesc;
            TextView filterByDesc = ViewBindings.findChildViewById(rootView, id);
            if (filterByDesc == null) {
                break missingId;
            }
            id = R.id.descendingFilterIcon;
            ImageView descendingFilterIcon = ViewBindings.findChildViewById(rootView, id);
            if (descendingFilterIcon == null) {
                break missingId;
            }
            id = R.id.btnCancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.btnSortApply;
            TextView btnSortApply = ViewBindings.findChildViewById(rootView, id);
            if (btnSortApply == null) {
                break missingId;
            }
            // Reached only when all fourteen lookups found a view; the root cast fails with
            // ClassCastException if the layout's root is not a ConstraintLayout.
            return new SortingBottomShhetFragmentBinding((ConstraintLayout) rootView, btnClose, btnDismiss, filterBYName, nameFilterIcon, filterByDate, lastModifiedFilterIcon, filterBYSize, sizeFilterIcon, filterByAsc, ascendingFilterIcon, filterByDesc, descendingFilterIcon, btnCancel, btnSortApply);
        }
        // getResourceName turns the failing int id into its package:id/name string for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
