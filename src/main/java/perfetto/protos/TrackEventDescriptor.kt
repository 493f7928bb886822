/*
 * Defines an encode-only Wire protobuf message holding a repeated list of TrackEventCategory
 * messages under tag 1. Its adapter hands each element to TrackEventCategory.ADAPTER, so the bytes
 * and sizes produced here depend on that adapter's encode and encodedSize staying in step. The
 * reverse encode writes unknownFields first and the category list after it, since the reverse
 * writer prepends. Building, decoding and redaction throw.
 */
package perfetto.protos

import com.squareup.wire.ProtoReader
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.Syntax
import okio.ByteString

class TrackEventDescriptor protected constructor() : Message<TrackEventDescriptor, Nothing>(ADAPTER, ByteString.EMPTY) {
    override fun newBuilder(): Nothing = throw UnsupportedOperationException()

    /**
     * Compares only class and unknownFields, since no field values are stored.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TrackEventDescriptor) return false
        if (this.unknownFields != other.unknownFields) return false
        if (javaClass != other.javaClass) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // always fails with a NullPointerException
            throw NullPointerException()
        }
        return result
    }

    override fun toString(): String {
        val builder = ArrayList<Any>()
        // always fails with a NullPointerException
        throw NullPointerException()
    }

    companion object {
        @JvmField
        val ADAPTER = object : com.squareup.wire.ProtoAdapter<TrackEventDescriptor>(
            FieldEncoding.LENGTH_DELIMITED,  /* fieldEncoding */
            TrackEventDescriptor::class,  /* type */
            null,
            Syntax.PROTO_2,
            null
        ) {
            public override fun encode(writer: com.squareup.wire.ProtoWriter, value: TrackEventDescriptor) {
                // Each list element becomes its own tag-1 entry: a length prefix followed by the
                // TrackEventCategory encoding.
                TrackEventCategory.ADAPTER.asRepeated().encodeWithTag(writer, 1, null)
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: com.squareup.wire.ReverseProtoWriter, value: TrackEventDescriptor) {
                writer.writeBytes(value.unknownFields)
                // Order is flipped against the forward encode so that unknownFields ends up last
                // once the reverse writer has prepended everything.
                TrackEventCategory.ADAPTER.asRepeated().encodeWithTag(writer, 1, null)
            }

            public override fun encodedSize(value: TrackEventDescriptor): Int {
                var size = value.unknownFields.size
                // Sizes each embedded category through TrackEventCategory.ADAPTER, including its
                // tag and length prefix.
                size += TrackEventCategory.ADAPTER.asRepeated().encodedSizeWithTag(1, null)
                return size
            }

            // Encode-only, like the other adapters of these messages.
            override fun decode(reader: ProtoReader): TrackEventDescriptor = throw UnsupportedOperationException()

            override fun redact(value: TrackEventDescriptor): TrackEventDescriptor = throw UnsupportedOperationException()
        }
    }
}
