/*
 * Binds the settings screen. inflate creates the tree from R.layout.activity_setting, and bind
 * collects its eight required children into typed fields held by one immutable object. Unlike the
 * label-based binders beside it, bind here walks an id array and fails on the first id that has no
 * matching view.
 */
package com.syneza.pdf.reader.lite.databinding;

import all.documentreader.office.viewer.pdf.filereader.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySettingBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final TextView btnBack;

    public final TextView clTheme;

    public final TextView tvThemeName;

    public final TextView clLanguage;

    public final SwitchCompat switchNotification;

    public final TextView clRateUs;

    public final TextView clOpenDocument;

    public final TextView clRemoveAds;

    public ActivitySettingBinding(LinearLayout rootView, TextView btnBack, TextView clTheme, TextView tvThemeName, TextView clLanguage, SwitchCompat switchNotification, TextView clRateUs, TextView clOpenDocument, TextView clRemoveAds) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.clTheme = clTheme;
        this.tvThemeName = tvThemeName;
        this.clLanguage = clLanguage;
        this.switchNotification = switchNotification;
        this.clRateUs = clRateUs;
        this.clOpenDocument = clOpenDocument;
        this.clRemoveAds = clRemoveAds;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because the root is added with addView after
     * inflation rather than by the inflater.
     */
    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySettingBinding bind(View rootView) {
        // The order of ids is the contract with the constructor call below, since views[i] is cast
        // by position. Inserting or reordering an id means changing the casts too; for example,
        // moving switchNotification off index 4 points the SwitchCompat cast at another view,
        // which throws ClassCastException unless that view is also a SwitchCompat.
        int[] ids = {R.id.btnBack, R.id.clTheme, R.id.tvThemeName, R.id.clLanguage, R.id.switchNotification, R.id.clRateUs, R.id.clOpenDocument, R.id.clRemoveAds};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // A null here means no descendant of rootView carries this id. The loop stops at the
            // first such id, so later ids are never searched and only the first missing one is
            // reported.
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // The root cast throws ClassCastException if the inflated layout's root is not a
        // LinearLayout.
        return new ActivitySettingBinding((LinearLayout) rootView, (TextView) views[0], (TextView) views[1], (TextView) views[2], (TextView) views[3], (SwitchCompat) views[4], (TextView) views[5], (TextView) views[6], (TextView) views[7]);
    }
}
