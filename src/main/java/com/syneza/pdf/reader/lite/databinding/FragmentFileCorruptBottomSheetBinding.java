/*
 * View binding for the file-corrupt bottom sheet. inflate uses the given parent for layout params,
 * adds the view to that parent itself when asked, and then checks six child views in order. It
 * keeps the root, the OK button and the two close-sheet views. If a view is missing, it throws,
 * naming the ID that failed.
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

public final class FragmentFileCorruptBottomSheetBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final TextView btnOk;

    public final View closeSheet;

    public final View closeSheet1;

    public FragmentFileCorruptBottomSheetBinding(ConstraintLayout constraintLayout, TextView textView, View view, View view2) {
        this.rootLayout = constraintLayout;
        this.btnOk = textView;
        this.closeSheet = view;
        this.closeSheet1 = view2;
    }

    public static FragmentFileCorruptBottomSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent while attach is false gives the root that parent's layout params. The
        // addView call below is the only way the view gets attached.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_file_corrupt_bottom_sheet, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }

        // i tracks the current lookup. For example, if close_sheet is absent, the loop stops there
        // and the exception names close_sheet.
        int i = R.id.btnOk;
        TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.btnOk);
        if (textView != null) {

            i = R.id.close_sheet;
            View closeSheetView = ViewBindings.findChildViewById(viewInflate, R.id.close_sheet);
            if (closeSheetView != null) {

                i = R.id.close_sheet1;
                View closeSheet1View = ViewBindings.findChildViewById(viewInflate, R.id.close_sheet1);
                if (closeSheet1View != null) {

                    // rename_icon, tvFileName and tv_file_name are only checked for presence; the
                    // binding keeps no reference to them.
                    i = R.id.rename_icon;
                    if (((ImageView) ViewBindings.findChildViewById(viewInflate, R.id.rename_icon)) != null) {

                        i = R.id.tvFileName;
                        if (((TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvFileName)) != null) {

                            i = R.id.tv_file_name;
                            if (((TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_file_name)) != null) {

                                // The root must be a ConstraintLayout, because the constructor
                                // takes that type.
                                return new FragmentFileCorruptBottomSheetBinding((ConstraintLayout) viewInflate, textView, closeSheetView, closeSheet1View);
                            }
                        }
                    }
                }
            }
        }

        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
