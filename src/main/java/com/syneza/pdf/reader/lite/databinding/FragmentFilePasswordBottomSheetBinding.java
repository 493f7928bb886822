/*
 * Binds the password prompt bottom sheet layout from R.layout.fragment_file_password_bottom_sheet.
 * bind checks its four required children in order, stops at the first missing one, and wraps them
 * with the root LinearLayout in an immutable holder. Callers read the entered text through
 * etPassword and attach actions to the two buttons.
 */
package com.syneza.pdf.reader.lite.databinding;

import all.documentreader.office.viewer.pdf.filereader.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFilePasswordBottomSheetBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final TextView tvFileName;

    /**
     * The one editable view in this binding; the lookup below assigns to an EditText local, so
     * another view class under this id throws ClassCastException.
     */
    public final EditText etPassword;

    public final TextView btnCancel;

    public final TextView btnOpen;

    public FragmentFilePasswordBottomSheetBinding(LinearLayout rootView, TextView tvFileName, EditText etPassword, TextView btnCancel, TextView btnOpen) {
        this.rootView = rootView;
        this.tvFileName = tvFileName;
        this.etPassword = etPassword;
        this.btnCancel = btnCancel;
        this.btnOpen = btnOpen;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentFilePasswordBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because the root is attached with addView after
     * inflation, not by the inflater.
     */
    public static FragmentFilePasswordBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_file_password_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentFilePasswordBottomSheetBinding bind(View rootView) {
        // id holds the id being checked, so the exception names the first view that is missing.
        int id;
        // A break from this block skips the return and falls to the exception, with id still
        // holding the failing constant.
        missingId: {
            id = R.id.tvFileName;
            TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
            if (tvFileName == null) {
                break missingId;
            }
            id = R.id.etPassword;
            EditText etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }
            id = R.id.btnCancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.btnOpen;
            TextView btnOpen = ViewBindings.findChildViewById(rootView, id);
            if (btnOpen == null) {
                break missingId;
            }
            // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new FragmentFilePasswordBottomSheetBinding((LinearLayout) rootView, tvFileName, etPassword, btnCancel, btnOpen);
        }
        // For example, with btnOpen absent, the first three lookups pass and the message names
        // btnOpen's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
