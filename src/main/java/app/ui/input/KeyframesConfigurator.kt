/*
 * Configures a one-second float keyframe animation that holds 1 for the first half, then drops to
 * 0 and stays there until the end.
 */
package app.ui.input

import androidx.compose.animation.core.KeyframesSpec

object KeyframesConfigurator : Function1<KeyframesSpec.KeyframesSpecConfig<Float>, Unit> {
    override fun invoke(config: KeyframesSpec.KeyframesSpecConfig<Float>) {
        config.durationMillis = 1000
        config.run {
            1f at 0
            1f at 499
            0f at 500
            0f at 999
        }
    }
}
