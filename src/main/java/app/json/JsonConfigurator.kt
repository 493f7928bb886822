package app.json

import kotlinx.serialization.json.JsonBuilder

object JsonConfigurator : Function1<JsonBuilder, Unit> {
    /**
     * Sets four JsonBuilder flags; explicitNulls is the only one switched off.
     */
    override fun invoke(jsonBuilder: JsonBuilder) {
        jsonBuilder.run {
            ignoreUnknownKeys = true
            encodeDefaults = true
            explicitNulls = false
            isLenient = true
        }
    }
}
