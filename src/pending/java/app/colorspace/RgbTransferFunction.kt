/*
 * Wraps an Rgb color space as a DoubleFunction, with the direction chosen by mode. Mode 0 applies
 * r.k and clamps its output to [r.e, r.f]. Any other value clamps the input to that range first
 * and then applies r.m.
 */
package app.colorspace

import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.Rgb

class RgbTransferFunction(
    @JvmField val rgb: Rgb,
    @JvmField val mode: Int
) : DoubleFunction {

    override fun invoke(value: Double): Double {
        val r = rgb
        return when (mode) {
            0 -> {
                val encoded = r.k.invoke(value)
                encoded.coerceIn(r.e, r.f)
            }
            else -> {
                val clamped = value.coerceIn(r.e, r.f)
                r.m.invoke(clamped)
            }
        }
    }
}
