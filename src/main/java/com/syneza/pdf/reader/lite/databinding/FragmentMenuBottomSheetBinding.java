/*
 * Gives typed access to the file-menu bottom sheet: two close views, the file icon, name and info
 * texts, a LottieAnimationView and a RecyclerView named rvMenus. inflate creates the layout and
 * passes the root to bind. bind looks up the seven views in declaration order and constructs the
 * binding only once every one is found. The constructor takes views as given, so building a
 * binding directly skips these checks and the non-null guarantee.
 */
package com.syneza.pdf.reader.lite.databinding;

import all.documentreader.office.viewer.pdf.filereader.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;

public final class FragmentMenuBottomSheetBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    /**
     * Kept as a plain View, so only View methods are available on it without a cast.
     */
    public final View closeSheet;

    public final View closeSheet1;

    public final ImageView ivFileIcon;

    public final TextView tvFileName;

    public final TextView tvFileInfo;

    /**
     * Typed as LottieAnimationView, so the layout element with id ivFavUnFav must be that class or
     * a subclass. Any other class makes the assignment in bind fail with a ClassCastException.
     */
    public final LottieAnimationView ivFavUnFav;

    public final RecyclerView rvMenus;

    public FragmentMenuBottomSheetBinding(ConstraintLayout rootView, View closeSheet, View closeSheet1, ImageView ivFileIcon, TextView tvFileName, TextView tvFileInfo, LottieAnimationView ivFavUnFav, RecyclerView rvMenus) {
        this.rootView = rootView;
        this.closeSheet = closeSheet;
        this.closeSheet1 = closeSheet1;
        this.ivFileIcon = ivFileIcon;
        this.tvFileName = tvFileName;
        this.tvFileInfo = tvFileInfo;
        this.ivFavUnFav = ivFavUnFav;
        this.rvMenus = rvMenus;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentMenuBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMenuBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_menu_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMenuBottomSheetBinding bind(View rootView) {
        // id holds the id being checked, so the exception names the first view that is missing.
        int id;
        // The labeled block gives every failed lookup one exit: break skips the return, so the
        // code after the block runs only when a view is absent. For example, if tvFileInfo is
        // absent, id was last set to R.id.tvFileInfo, and the message names that id rather than
        // rvMenus or any earlier view.
        missingId: {
            id = R.id.closeSheet;
            View closeSheet = ViewBindings.findChildViewById(rootView, id);
            if (closeSheet == null) {
                break missingId;
            }
            id = R.id.closeSheet1;
            View closeSheet1 = ViewBindings.findChildViewById(rootView, id);
            if (closeSheet1 == null) {
                break missingId;
            }
            id = R.id.ivFileIcon;
            ImageView ivFileIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivFileIcon == null) {
                break missingId;
            }
            id = R.id.tvFileName;
            TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
            if (tvFileName == null) {
                break missingId;
            }
            id = R.id.tvFileInfo;
            TextView tvFileInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvFileInfo == null) {
                break missingId;
            }
            id = R.id.ivFavUnFav;
            LottieAnimationView ivFavUnFav = ViewBindings.findChildViewById(rootView, id);
            if (ivFavUnFav == null) {
                break missingId;
            }
            id = R.id.rvMenus;
            RecyclerView rvMenus = ViewBindings.findChildViewById(rootView, id);
            if (rvMenus == null) {
                break missingId;
            }
            return new FragmentMenuBottomSheetBinding((ConstraintLayout) rootView, closeSheet, closeSheet1, ivFileIcon, tvFileName, tvFileInfo, ivFavUnFav, rvMenus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
