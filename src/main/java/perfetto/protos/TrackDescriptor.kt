/*
 * Message for a track descriptor that declares no fields of its own and carries only
 * unknownFields, fixed at ByteString.EMPTY by its constructor. TrackDescriptorAdapter is its
 * companion ADAPTER. Any two instances compare equal and share one hash, and toString always
 * yields TrackDescriptor{}.
 */
package perfetto.protos

import com.squareup.wire.Message
import okio.ByteString

class TrackDescriptor protected constructor() : Message<TrackDescriptor, Nothing>(ADAPTER, ByteString.EMPTY) {
    /**
     * Throws UnsupportedOperationException, so instances offer no builder.
     */
    override fun newBuilder(): Nothing = throw UnsupportedOperationException()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TrackDescriptor) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * Cached in super.hashCode, where 0 means not computed. Four zero steps make the result unknownFields.hashCode()
     * times 1874161 (37^4), wrapping on Int overflow.
     */
    override fun hashCode(): Int = super.hashCode.takeIf { it != 0 } ?: run {
        var result = unknownFields.hashCode()
        result = result * 37 + 0
        result = result * 37 + 0
        result = result * 37 + 0
        result = result * 37 + 0
        result
    }.also { super.hashCode = it }

    override fun toString(): String = listOf<String>().joinToString(", ", "TrackDescriptor{", "}")

    companion object {
        @JvmField
        val ADAPTER: TrackDescriptorAdapter = TrackDescriptorAdapter(TrackDescriptor::class)
    }
}
