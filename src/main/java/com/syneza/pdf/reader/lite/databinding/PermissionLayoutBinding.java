/*
 * Gives typed access to the views of an inflated permission prompt. The caller inflates the layout
 * and passes its root to bind, which looks up each required child id in turn and passes the views
 * it finds to the constructor. getRoot returns the ConstraintLayout root. If any required id is
 * absent, bind throws a NullPointerException naming that id instead of returning a partly filled
 * binding.
 */
package com.syneza.pdf.reader.lite.databinding;

import all.documentreader.office.viewer.pdf.filereader.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PermissionLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView btnAllow;
    @NonNull
    public final TextView msgPermission;
    @NonNull
    public final TextView titlePermission;

    public PermissionLayoutBinding(@NonNull final ConstraintLayout rootView,
                                   @NonNull final TextView btnAllow,
                                   @NonNull final TextView msgPermission,
                                   @NonNull final TextView titlePermission) {
        this.rootView = rootView;
        this.btnAllow = btnAllow;
        this.msgPermission = msgPermission;
        this.titlePermission = titlePermission;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PermissionLayoutBinding bind(@NonNull final View rootView) {
        // Looks up every required child view; the first missing one is reported by its resource name.
        int id;
        // The labelled block lets each failed lookup break out while id still holds the failing
        // view's id, so the code after the block can name it; only a pass where every lookup
        // succeeds reaches the return.
        missingId: {
            id = R.id.btn_allow;
            final TextView btnAllow = ViewBindings.findChildViewById(rootView, id);
            if (btnAllow == null) {
                break missingId;
            }

            // This is a presence check only: bind fails when img_permission is absent, even though
            // the binding keeps no image view.
            id = R.id.img_permission;
            final ImageView imgPermission = ViewBindings.findChildViewById(rootView, id);
            if (imgPermission == null) {
                break missingId;
            }

            id = R.id.msg_permission;
            final TextView msgPermission = ViewBindings.findChildViewById(rootView, id);
            if (msgPermission == null) {
                break missingId;
            }

            id = R.id.title_permission;
            final TextView titlePermission = ViewBindings.findChildViewById(rootView, id);
            if (titlePermission == null) {
                break missingId;
            }

            // The cast requires the passed root to be a ConstraintLayout; any other view type
            // throws ClassCastException here.
            return new PermissionLayoutBinding((ConstraintLayout) rootView, btnAllow, msgPermission,
                    titlePermission);
        }
        // Example: if only msg_permission is missing, id is R.id.msg_permission and the message
        // ends with its full resource name, in package:id/msg_permission form.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
