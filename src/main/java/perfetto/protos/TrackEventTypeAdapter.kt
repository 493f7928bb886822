/*
 * Maps a proto2 wire number back to TrackEvent.Type by scanning the constants for a matching
 * value. Unknown numbers such as 0 or 3 return null.
 */
package perfetto.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class TrackEventTypeAdapter(type: KClass<TrackEvent.Type>) : EnumAdapter<TrackEvent.Type>(type, Syntax.PROTO_2, null) {
    override fun fromValue(value: Int): TrackEvent.Type? = TrackEvent.Type.values().firstOrNull { it.value == value }
}
