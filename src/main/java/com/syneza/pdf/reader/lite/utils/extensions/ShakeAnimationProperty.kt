/*
 * Exposes a window's LayoutParams.x as an animatable Int property, letting an animator shift a
 * window horizontally by writing x.
 */
package com.syneza.pdf.reader.lite.utils.extensions

import android.util.Property
import android.view.WindowManager

internal class ShakeAnimationProperty protected constructor() :
    Property<WindowManager.LayoutParams, Int>(null, null) {

    override fun get(o: WindowManager.LayoutParams): Int {
        return o.x
    }

    override fun set(o: WindowManager.LayoutParams, value: Int) {
        o.x = value
    }
}
