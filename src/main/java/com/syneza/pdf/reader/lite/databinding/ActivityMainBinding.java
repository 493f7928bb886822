/*
 * View binding for the main screen layout. bind looks up two toolbar includes, the TabLayout, the
 * ViewPager2, a permission include and an ad frame, and wraps each include in its own binding
 * type. The root is stored twice, as rootView and mainLayout. Any missing id makes bind throw
 * NullPointerException naming it, so every field is non-null once built.
 */
package com.syneza.pdf.reader.lite.databinding;

import all.documentreader.office.viewer.pdf.filereader.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMainBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    /**
     * Alias of rootView, set from the same constructor argument rather than from a separate
     * lookup.
     */
    public final ConstraintLayout mainLayout;

    /**
     * toolbarMain and toolbarFiles are separate includes, each bound to its own binding class.
     */
    public final LayoutToolbarMainBinding toolbarMain;

    public final LayoutToolbarFilesBinding toolbarFiles;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager2;

    /**
     * Nested binding of the permission include; its views are reached through it.
     */
    public final PermissionLayoutBinding permissionLayout;

    public final FrameLayout flAd;

    /**
     * Takes the root and six parts already found, three of them nested bindings.
     */
    public ActivityMainBinding(ConstraintLayout rootView, LayoutToolbarMainBinding toolbarMain, LayoutToolbarFilesBinding toolbarFiles, TabLayout tabLayout, ViewPager2 viewPager2, PermissionLayoutBinding permissionLayout, FrameLayout flAd) {
        this.rootView = rootView;
        this.mainLayout = rootView;
        this.toolbarMain = toolbarMain;
        this.toolbarFiles = toolbarFiles;
        this.tabLayout = tabLayout;
        this.viewPager2 = viewPager2;
        this.permissionLayout = permissionLayout;
        this.flAd = flAd;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; parent, if given, still supplies layout params, and the attach
        // happens below only when asked for.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each include is bound right after its root is found, so a missing include id stops the
     * search before later views are checked.
     */
    public static ActivityMainBinding bind(View rootView) {
        // id holds the id being checked, so the exception names the first view that is missing.
        int id;
        missingId: {
            id = R.id.toolbarMain;
            View toolbarMainView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarMainView == null) {
                break missingId;
            }
            LayoutToolbarMainBinding toolbarMain = LayoutToolbarMainBinding.bind(toolbarMainView);
            id = R.id.toolbarFiles;
            View toolbarFilesView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarFilesView == null) {
                break missingId;
            }
            LayoutToolbarFilesBinding toolbarFiles = LayoutToolbarFilesBinding.bind(toolbarFilesView);
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.viewPager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }
            // The permission include is required too; if it is absent, the exception names
            // permissionLayout's id.
            id = R.id.permissionLayout;
            View permissionLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (permissionLayoutView == null) {
                break missingId;
            }
            PermissionLayoutBinding permissionLayout = PermissionLayoutBinding.bind(permissionLayoutView);
            id = R.id.flAd;
            FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
            if (flAd == null) {
                break missingId;
            }
            // Reached only when all six lookups succeed, and the root cast needs a
            // ConstraintLayout top element.
            return new ActivityMainBinding((ConstraintLayout) rootView, toolbarMain, toolbarFiles, tabLayout, viewPager2, permissionLayout, flAd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
