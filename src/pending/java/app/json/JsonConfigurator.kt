package app.json

import kotlinx.serialization.json.JsonBuilder

object JsonConfigurator : Function1<JsonBuilder, Unit> {
    /**
     * Sets four JsonBuilder flags; b is the only one switched off.
     */
    override fun invoke(jsonBuilder: JsonBuilder) {
        jsonBuilder.run {
            c = true
            a = true
            b = false
            e = true
        }
    }
}
