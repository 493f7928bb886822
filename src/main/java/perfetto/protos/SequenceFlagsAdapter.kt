/*
 * Maps wire integers to SequenceFlags constants for the Wire runtime by delegating to
 * SequenceFlags.fromValue, which yields null for unknown numbers.
 */
package perfetto.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class SequenceFlagsAdapter(reference: KClass<TracePacket.SequenceFlags>, flags: TracePacket.SequenceFlags) : EnumAdapter<TracePacket.SequenceFlags>(reference, Syntax.PROTO_2, flags) {
    override fun fromValue(value: Int): TracePacket.SequenceFlags? = TracePacket.SequenceFlags.fromValue(value)
}
