/*
 * Gives typed access to the views of an inflated tutorial overlay. bind checks that six child ids
 * exist under the given root, then keeps the OK button, the page count text and the inner dialogue
 * container, wrapping them with the ConstraintLayout root that getRoot returns. A layout missing
 * any of those six ids makes bind throw instead of returning a binding.
 */
package com.syneza.pdf.reader.lite.databinding;

import all.documentreader.office.viewer.pdf.filereader.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TutorialLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView btnOk;
    @NonNull
    public final TextView spotlightPageCountTv;
    @NonNull
    public final ConstraintLayout tutorialDialogue;

    public TutorialLayoutBinding(@NonNull final ConstraintLayout rootView,
                                 @NonNull final TextView btnOk,
                                 @NonNull final TextView spotlightPageCountTv,
                                 @NonNull final ConstraintLayout tutorialDialogue) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.spotlightPageCountTv = spotlightPageCountTv;
        this.tutorialDialogue = tutorialDialogue;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static TutorialLayoutBinding bind(@NonNull final View rootView) {
        // Looks up every required child view; the first missing one is reported by its resource name.
        int id;
        // Lookups run in the order written and stop at the first failure, so when both btn_ok and
        // tv2 are absent, only btn_ok appears in the exception.
        missingId: {
            id = R.id.btn_ok;
            final TextView btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.spotlightPageCountTv;
            final TextView spotlightPageCountTv = ViewBindings.findChildViewById(rootView, id);
            if (spotlightPageCountTv == null) {
                break missingId;
            }

            // tutorial, tv1 and tv2 are checked for presence only: bind fails without them, but no
            // field stores them.
            id = R.id.tutorial;
            final LinearLayout tutorial = ViewBindings.findChildViewById(rootView, id);
            if (tutorial == null) {
                break missingId;
            }

            id = R.id.tutorial_dialogue;
            final ConstraintLayout tutorialDialogue = ViewBindings.findChildViewById(rootView, id);
            if (tutorialDialogue == null) {
                break missingId;
            }

            id = R.id.tv1;
            final TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            final TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new TutorialLayoutBinding((ConstraintLayout) rootView, btnOk,
                    spotlightPageCountTv, tutorialDialogue);
        }
        // getResourceName turns the failing numeric id back into its package:id/name form for the
        // message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
