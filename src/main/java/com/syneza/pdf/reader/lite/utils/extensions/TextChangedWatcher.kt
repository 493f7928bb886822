/*
 * Adapts TextWatcher to a single lambda: every onTextChanged call forwards the new, possibly null,
 * text to textChangedCallback, while the before and after hooks do nothing.
 */
package com.syneza.pdf.reader.lite.utils.extensions

import android.text.Editable
import android.text.TextWatcher

class TextChangedWatcher(private val textChangedCallback: (CharSequence?) -> Unit):
    TextWatcher{

    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        textChangedCallback(s)
    }

}
