/*
 * View binding for the document-viewer loading dialog. inflate builds the layout without a parent
 * and checks that the converting text and the progress animation exist. It keeps only the root
 * ConstraintLayout. If a view is missing, it throws, naming the ID held in i.
 */
package com.syneza.pdf.reader.lite.databinding;

import all.documentreader.office.viewer.pdf.filereader.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class DialogDocsViewerLoadingBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public DialogDocsViewerLoadingBinding(ConstraintLayout constraintLayout) {
        this.rootLayout = constraintLayout;
    }

    public static DialogDocsViewerLoadingBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attach false, the root gets no layout params from a container.
        View inflate = layoutInflater.inflate(R.layout.dialog_docs_viewer_loading, null, false);
        int i = R.id.convertingTextView;
        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.convertingTextView)) != null) {
            i = R.id.lottieProgressView;
            if (((LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.lottieProgressView)) != null) {

                // The root is cast to ConstraintLayout, so the layout's top element must be one.
                return new DialogDocsViewerLoadingBinding((ConstraintLayout) inflate);
            }
        }

        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
