/*
 * An Observer whose onChanged throws NullPointerException for any delivered value, null or not.
 */
package com.syneza.pdf.reader.lite.utils.extensions

import androidx.lifecycle.Observer

class ObserveOnceObserver2<T> : Observer<T?> {


    override fun onChanged(value: T?) {
        throw NullPointerException()

    }

}
