package app.serialization.config

import kotlinx.serialization.json.JsonBuilder

/**
 * Sets the builder flags used by the app's Json instance.
 */
object JsonLenientConfigurer : (JsonBuilder) -> Unit {
    /**
     * Sets the same flags to the same values as JsonDefaultsConfigurer.
     */
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.encodeDefaults = true

        builder.explicitNulls = false
    }
}
