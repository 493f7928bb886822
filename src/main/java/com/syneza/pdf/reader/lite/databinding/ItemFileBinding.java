/*
 * Binds one file row: a bgFile background view, the file icon, name and info texts, the ivFavUnFav
 * animation view, an ivMore icon, a Space and a FrameLayout named flAd. inflate creates the row,
 * attaches it to parent only when asked, and passes the root to bind. bind requires all eight ids
 * and otherwise throws with the first missing id's resource name. All fields are final, so a
 * binding reused for another row still points at the same views.
 */
package com.syneza.pdf.reader.lite.databinding;

import all.documentreader.office.viewer.pdf.filereader.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;

public final class ItemFileBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final View bgFile;

    public final ImageView ivFileIcon;

    public final TextView tvFileName;

    public final TextView tvFileInfo;

    public final LottieAnimationView ivFavUnFav;

    public final ImageView ivMore;

    /**
     * Space is a plain android.widget.Space, found and checked like the other views, so removing
     * it from the layout makes bind throw too.
     */
    public final Space space;

    /**
     * FrameLayout is a ViewGroup, so flAd can take child views added at run time; the binding
     * holds only the container, not anything added to it.
     */
    public final FrameLayout flAd;

    public ItemFileBinding(ConstraintLayout rootView, View bgFile, ImageView ivFileIcon, TextView tvFileName, TextView tvFileInfo, LottieAnimationView ivFavUnFav, ImageView ivMore, Space space, FrameLayout flAd) {
        this.rootView = rootView;
        this.bgFile = bgFile;
        this.ivFileIcon = ivFileIcon;
        this.tvFileName = tvFileName;
        this.tvFileInfo = tvFileInfo;
        this.ivFavUnFav = ivFavUnFav;
        this.ivMore = ivMore;
        this.space = space;
        this.flAd = flAd;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemFileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFileBinding bind(View rootView) {
        // id holds the id being checked, so the exception names the first view that is missing.
        int id;
        // The eight lookups run in field order. For example, with ivMore and flAd both absent,
        // ivMore's check fails first, so the message names ivMore and flAd is never looked up.
        missingId: {
            id = R.id.bgFile;
            View bgFile = ViewBindings.findChildViewById(rootView, id);
            if (bgFile == null) {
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
            id = R.id.ivMore;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }
            id = R.id.space;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }
            id = R.id.flAd;
            FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
            if (flAd == null) {
                break missingId;
            }
            // The cast requires the item root to be a ConstraintLayout. This is the only place the
            // root's type is checked, and it runs after every child lookup has passed.
            return new ItemFileBinding((ConstraintLayout) rootView, bgFile, ivFileIcon, tvFileName, tvFileInfo, ivFavUnFav, ivMore, space, flAd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
