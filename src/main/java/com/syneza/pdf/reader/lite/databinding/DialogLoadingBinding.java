package com.syneza.pdf.reader.lite.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding that stores no views; its getRoot returns null.
 */
public final class DialogLoadingBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
