/*
 * Defines an encode-only Wire protobuf message. Its adapter writes string fields 1 and 2 and a
 * repeated string field 3, then the unknown-field bytes. Instances hold no field values of their
 * own. Other messages embed this type through the companion ADAPTER, so its forward encode,
 * reverse encode and encodedSize must use the same tags and adapters for the computed size to
 * match the bytes written. Building, decoding and redaction throw UnsupportedOperationException.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * The only constructor passes ByteString.EMPTY to Message, so unknownFields is empty for every
 * instance created here.
 */
class TrackEventCategory protected constructor() : Message<TrackEventCategory, Nothing>(ADAPTER, ByteString.EMPTY) {
    override fun newBuilder(): Nothing = throw UnsupportedOperationException()

    /**
     * Two instances are equal when they share a class and have equal unknownFields, since there
     * are no field values to compare.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TrackEventCategory) return false
        if (this.unknownFields != other.unknownFields) return false
        if (javaClass != other.javaClass) return false
        if (javaClass != other.javaClass) return false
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
        val ADAPTER = object : com.squareup.wire.ProtoAdapter<TrackEventCategory>(
            FieldEncoding.LENGTH_DELIMITED,  /* fieldEncoding */
            TrackEventCategory::class,  /* type */
            null,
            Syntax.PROTO_2,
            null
        ) {
            // Fields go out in ascending tag order with unknownFields last, which is the layout
            // the reverse encode reproduces.
            public override fun encode(writer: com.squareup.wire.ProtoWriter, value: TrackEventCategory) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, null)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, null)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, null)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter builds its output from the end backwards, so this runs in
            // descending tag order with unknownFields first to give the same byte layout as the
            // forward encode.
            public override fun encode(writer: com.squareup.wire.ReverseProtoWriter, value: TrackEventCategory) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, null)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, null)
                ProtoAdapter.STRING.encodeWithTag(writer, 1, null)
            }

            // Must total exactly what encode writes, because Wire's forward writer uses this size
            // as the length prefix when the message is embedded, as in TrackEventDescriptor.
            public override fun encodedSize(value: TrackEventCategory): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, null)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, null)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, null)
                return size
            }

            // Encode-only, like the other adapters of these messages.
            override fun decode(reader: ProtoReader): TrackEventCategory = throw UnsupportedOperationException()

            override fun redact(value: TrackEventCategory): TrackEventCategory = throw UnsupportedOperationException()
        }
    }
}
