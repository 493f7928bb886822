/*
 * Calls run directly, so the focus and keyboard work happens at once on the calling thread.
 */
package com.syneza.pdf.reader.lite.utils.extensions

import android.widget.EditText
import com.applovin.mediation.nativeAds.adPlacer.PostedAction

/** Focuses the field and opens the soft keyboard on it (PostedAction case 20). */
fun EditText.showKeyboard() {
    PostedAction(this, 20).run()
}
