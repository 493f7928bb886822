/*
 * Evaluates a piecewise power-or-linear curve from TransferParameters, with the branch chosen by
 * mode. Modes 2 and 3 (and any higher value) compute the power curve forward. Modes 0 and 1 undo
 * it, switching at e*d instead of e. Modes 1 and 3 also apply the f and g offsets.
 */
package app.colorspace

import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.TransferParameters

class TransferParametersFunction(
    @JvmField val parameters: TransferParameters,
    @JvmField val mode: Int
) : DoubleFunction {
    override fun invoke(x: Double): Double {
        return when (mode) {
            0 -> {
                val d = parameters
                // The threshold e*d is the value mode 2's linear branch reaches at x = e. Example
                // with a=2, b=1, c=0, d=0.5, e=0.5: x=0.64 is at least 0.25, giving sqrt(0.64)/1 =
                // 0.8. x=0.1 falls below and gives 0.1/0.5 = 0.2.
                if (x >= d.e * d.d)
                    (Math.pow(x, 1.0 / parameters.a) - parameters.c) / parameters.b
                else
                    x / parameters.d
            }
            1 -> {
                val d = parameters
                if (x >= d.e * d.d)
                    (Math.pow(x - parameters.f, 1.0 / parameters.a) - parameters.c) / parameters.b
                else
                    (x - parameters.g) / parameters.d
            }
            2 -> {
                // With the same parameters, x=0.8 gives (0.8)^2 = 0.64 and x=0.2 gives 0.2*0.5 =
                // 0.1, which are the values mode 0 maps back.
                if (x >= parameters.e)
                    Math.pow(parameters.b * x + parameters.c, parameters.a)
                else
                    x * parameters.d
            }
            else -> {
                // Every mode other than 0, 1 or 2 lands here. It adds f to the power branch and g
                // to the linear one.
                if (x >= parameters.e)
                    Math.pow(parameters.b * x + parameters.c, parameters.a) + parameters.f
                else
                    parameters.d * x + parameters.g
            }
        }
    }
}
