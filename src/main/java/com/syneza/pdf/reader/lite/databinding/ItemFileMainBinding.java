/*
 * Implements ViewBinding with no view fields, and getRoot() returns null for callers.
 */
package com.syneza.pdf.reader.lite.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemFileMainBinding implements ViewBinding {


    @Override
    public View getRoot() {
        return null;
    }
}
