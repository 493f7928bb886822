/*
 * Binds the rename bottom sheet: a TextInputEditText for the new name, a clearSearch icon, the
 * btnRename and cancel text views, and two close views. inflate creates the layout and passes the
 * root to bind, which looks up eight ids and builds the binding from six of them plus the root.
 * The fields closeSheet and closeSheet1 map to the ids close_sheet and close_sheet1, while the
 * other bindings here use camel-case ids for fields of the same names.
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
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentRenameBottomSheetBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final TextView btnRename;

    public final TextView cancel;

    public final ImageView clearSearch;

    public final View closeSheet;

    public final View closeSheet1;

    /**
     * TextInputEditText comes from the Material library. The layout element with id renameEditText
     * must be that class or a subclass, or the assignment in bind fails with a ClassCastException.
     */
    public final TextInputEditText renameEditText;

    public FragmentRenameBottomSheetBinding(ConstraintLayout rootView, TextView btnRename, TextView cancel, ImageView clearSearch, View closeSheet, View closeSheet1, TextInputEditText renameEditText) {
        this.rootView = rootView;
        this.btnRename = btnRename;
        this.cancel = cancel;
        this.clearSearch = clearSearch;
        this.closeSheet = closeSheet;
        this.closeSheet1 = closeSheet1;
        this.renameEditText = renameEditText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentRenameBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches here. When attachToParent is true, the root is appended to parent
     * by addView before bind runs, so bind always works on the root view itself.
     */
    public static FragmentRenameBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_rename_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentRenameBottomSheetBinding bind(View rootView) {
        // id holds the id being checked, so the exception names the first view that is missing.
        int id;
        missingId: {
            id = R.id.btnRename;
            TextView btnRename = ViewBindings.findChildViewById(rootView, id);
            if (btnRename == null) {
                break missingId;
            }
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }
            id = R.id.clearSearch;
            ImageView clearSearch = ViewBindings.findChildViewById(rootView, id);
            if (clearSearch == null) {
                break missingId;
            }
            // The id is snake case while the field is camel case. Renaming the id in the layout
            // requires changing this reference too, or the build fails because R.id.close_sheet no
            // longer exists.
            id = R.id.close_sheet;
            View closeSheet = ViewBindings.findChildViewById(rootView, id);
            if (closeSheet == null) {
                break missingId;
            }
            id = R.id.close_sheet1;
            View closeSheet1 = ViewBindings.findChildViewById(rootView, id);
            if (closeSheet1 == null) {
                break missingId;
            }
            id = R.id.renameEditText;
            TextInputEditText renameEditText = ViewBindings.findChildViewById(rootView, id);
            if (renameEditText == null) {
                break missingId;
            }
            // rename_icon and, below it, tvFileName must be present as well; if either is absent,
            // bind throws with that id.
            id = R.id.rename_icon;
            ImageView renameIcon = ViewBindings.findChildViewById(rootView, id);
            if (renameIcon == null) {
                break missingId;
            }
            id = R.id.tvFileName;
            TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
            if (tvFileName == null) {
                break missingId;
            }
            return new FragmentRenameBottomSheetBinding((ConstraintLayout) rootView, btnRename, cancel, clearSearch, closeSheet, closeSheet1, renameEditText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
