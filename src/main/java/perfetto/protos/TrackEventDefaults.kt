/*
 * Defines an encode-only Wire protobuf message with a single unsigned 64-bit field under tag 11.
 * Its adapter writes that field and then the unknown-field bytes. The reverse encode mirrors that
 * order, and encodedSize sums the same two parts. hashCode is computed once and cached in the
 * Message base's hashCode field. Building, decoding and redaction throw.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import okio.ByteString

class TrackEventDefaults protected constructor() : Message<TrackEventDefaults, Nothing>(ADAPTER, ByteString.EMPTY) {
    override fun newBuilder(): Nothing = throw UnsupportedOperationException()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TrackEventDefaults) return false
        if (this.unknownFields != other.unknownFields) return false
        if (javaClass != other.javaClass) return false
        return true
    }

    /**
     * Zero in super.hashCode means not yet computed. The result starts from
     * unknownFields.hashCode() and folds in one field slot as result * 37 + 0, so a start of 5
     * gives 185, which is stored and returned on later calls. A result of exactly 0 cannot be told
     * apart from unset, so it is recomputed on each call.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + 0
            super.hashCode = result
        }
        return result
    }

    /**
     * The list stays empty, so the text is just the type name in braces.
     */
    override fun toString(): String {
        val builder = ArrayList<Any>()
        return builder.joinToString(", ", "TrackEventDefaults{", "}")
    }

    companion object {
        @JvmField
        val ADAPTER = object : com.squareup.wire.ProtoAdapter<TrackEventDefaults>(
            FieldEncoding.LENGTH_DELIMITED,  /* fieldEncoding */
            TrackEventDefaults::class,  /* type */
            null,
            Syntax.PROTO_2,
            null
        ) {
            public override fun encode(writer: com.squareup.wire.ProtoWriter, value: TrackEventDefaults) {
                // UINT64 is written as a varint under tag 11.
                ProtoAdapter.UINT64.encodeWithTag(writer, 11, null)
                writer.writeBytes(value.unknownFields)
            }

            // unknownFields comes first here because the reverse writer prepends, which places it
            // after tag 11 in the final bytes.
            public override fun encode(writer: com.squareup.wire.ReverseProtoWriter, value: TrackEventDefaults) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.UINT64.encodeWithTag(writer, 11, null)
            }

            public override fun encodedSize(value: TrackEventDefaults): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.UINT64.encodedSizeWithTag(11, null)
                return size
            }

            // Encode-only, like the other adapters of these messages.
            override fun decode(reader: ProtoReader): TrackEventDefaults = throw UnsupportedOperationException()

            override fun redact(value: TrackEventDefaults): TrackEventDefaults = throw UnsupportedOperationException()
        }
    }
}
