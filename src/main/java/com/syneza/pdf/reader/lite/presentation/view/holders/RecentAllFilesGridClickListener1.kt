/*
 * Click listener whose onClick reads the current time, ignores it, then throws
 * NullPointerException.
 */
package com.syneza.pdf.reader.lite.presentation.view.holders

import android.view.View

class RecentAllFilesGridClickListener1() : View.OnClickListener {
    override fun onClick(view: View) {
        System.currentTimeMillis()
        throw NullPointerException()
    }
}
