package app.ui.input

import androidx.compose.animation.core.KeyframesSpec

object KeyframesConfigurator : Function1<KeyframesSpec.KeyframesSpecConfig<Float>, Unit> {
    override fun invoke(config: KeyframesSpec.KeyframesSpecConfig<Float>) {
        config.a = 1000
        // Holds 1f up to 499, drops to 0f at 500 and stays there until 999.
        config.a(0, 1f)
        config.a(499, 1f)
        config.a(500, 0f)
        config.a(999, 0f)
    }
}
