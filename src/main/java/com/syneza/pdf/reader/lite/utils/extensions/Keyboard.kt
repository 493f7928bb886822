package com.syneza.pdf.reader.lite.utils.extensions

import android.widget.EditText
import com.applovin.mediation.nativeAds.adPlacer.a_2

/** Focuses the field and opens the soft keyboard on it (a_2 case 20). */
fun EditText.showKeyboard() {
    a_2(this, 20).run()
}
