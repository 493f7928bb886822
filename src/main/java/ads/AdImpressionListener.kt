/*
 * Forwards each impression value unchanged to the optional callback; with a null callback the
 * impression is ignored.
 */
package ads

import android.widget.FrameLayout

/**
 * An ad in container made an impression (kind 0 banner, 1 native): the caller's callback gets the
 * impression's value.
 */
class AdImpressionListener(
    private val container: FrameLayout?,
    private val onImpression: ((Any?) -> Unit)?,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        onImpression?.invoke(value)
    }
}
