/*
 * Defines an encode-only Wire protobuf message with four repeated string fields, tags 1 through 4,
 * plus any unknown-field bytes. The companion ADAPTER handles serialization: encode for
 * ProtoWriter, a mirrored encode for ReverseProtoWriter and encodedSize all walk the same four
 * tags. A tag changed in one of the three must be changed in all of them. Building, decoding and
 * redaction are unsupported and throw.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Instances come only from the protected no-argument constructor, which fixes unknownFields to
 * ByteString.EMPTY.
 */
class TrackEventConfig protected constructor() : Message<TrackEventConfig, Nothing>(ADAPTER, ByteString.EMPTY) {
    override fun newBuilder(): Nothing = throw UnsupportedOperationException()

    /**
     * Equality reduces to class and unknownFields, because the message stores no field values.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TrackEventConfig) return false
        if (this.unknownFields != other.unknownFields) return false
        if (javaClass != other.javaClass) return false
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
        /**
         * LENGTH_DELIMITED is the wire type used whenever this message is embedded in another, and
         * Syntax.PROTO_2 marks it as proto2.
         */
        @JvmField
        val ADAPTER = object : com.squareup.wire.ProtoAdapter<TrackEventConfig>(
            FieldEncoding.LENGTH_DELIMITED,  /* fieldEncoding */
            TrackEventConfig::class,  /* type */
            null,
            Syntax.PROTO_2,
            null
        ) {
            public override fun encode(writer: com.squareup.wire.ProtoWriter, value: TrackEventConfig) {
                // asRepeated writes one tag-and-string entry per list element, so each of tags 1
                // to 4 can appear any number of times in the output.
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, null)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, null)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, null)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, null)
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: com.squareup.wire.ReverseProtoWriter, value: TrackEventConfig) {
                // Mirrors the forward encode, with unknownFields first and tags 4 down to 1,
                // because ReverseProtoWriter prepends each write.
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, null)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, null)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, null)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, null)
            }

            public override fun encodedSize(value: TrackEventConfig): Int {
                // Starts from the unknown-field byte count and adds each tag's size, and the total
                // must equal what the forward encode produces.
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, null)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, null)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, null)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, null)
                return size
            }

            // Encode-only, like the other adapters of these messages.
            override fun decode(reader: ProtoReader): TrackEventConfig = throw UnsupportedOperationException()

            // Redaction throws as well, so these messages cannot go through Wire's redact path.
            override fun redact(value: TrackEventConfig): TrackEventConfig = throw UnsupportedOperationException()
        }
    }
}
