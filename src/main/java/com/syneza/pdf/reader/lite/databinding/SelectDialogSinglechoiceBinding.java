/*
 * Declares a ViewBinding for a single-choice dialog row with no view fields; getRoot is its only
 * member.
 */
package com.syneza.pdf.reader.lite.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SelectDialogSinglechoiceBinding implements ViewBinding {
    @Override
    @Nullable
    public final View getRoot() {
        return null;
    }
}
