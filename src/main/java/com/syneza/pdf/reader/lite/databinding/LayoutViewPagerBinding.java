/*
 * Binds layout_view_pager. inflate builds the tree from the layout and passes the root to bind,
 * which looks up tabLayout, flAd and viewPager in that order and returns them with the root. The
 * lookups stop at the first absent view, so a caller gets either a binding with every field set or
 * a NullPointerException naming that view.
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
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

public final class LayoutViewPagerBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final TabLayout tabLayout;

    public final FrameLayout flAd;

    public final ViewPager viewPager;

    public LayoutViewPagerBinding(ConstraintLayout rootView, TabLayout tabLayout, FrameLayout flAd, ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.flAd = flAd;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutViewPagerBinding inflate(LayoutInflater inflater) {
        // No parent: the root is inflated without container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    public static LayoutViewPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root itself; the add below
        // attaches it only when asked, and then parent must not be null.
        View root = inflater.inflate(R.layout.layout_view_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutViewPagerBinding bind(View rootView) {
        // id holds the id being checked, so the exception names the first view that is missing.
        int id;
        missingId: {
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.flAd;
            FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
            if (flAd == null) {
                break missingId;
            }
            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout; a layout whose root is another type fails here
            // with ClassCastException.
            return new LayoutViewPagerBinding((ConstraintLayout) rootView, tabLayout, flAd, viewPager);
        }
        // getResourceName gives the full package:id/name form of the first id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
