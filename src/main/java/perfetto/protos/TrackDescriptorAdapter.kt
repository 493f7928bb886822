/*
 * Adapter that sizes and writes TrackDescriptor under tags 1 (UINT64), 2 (STRING), 4 (a nested
 * ThreadDescriptor) and 9 (BOOL); tags 3 and 5 to 8 are not used. Every field call is passed null,
 * which Wire treats as absent. Both the size and the output therefore reduce to the unknownFields
 * bytes.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class TrackDescriptorAdapter(type: KClass<*>) : ProtoAdapter<TrackDescriptor>(FieldEncoding.LENGTH_DELIMITED, type, null, Syntax.PROTO_2, null) {
    /**
     * The order of terms does not affect the sum. The set of tags, however, must match both encode
     * overloads, or a nested TrackDescriptor gets a length prefix that disagrees with its bytes.
     */
    override fun encodedSize(value: TrackDescriptor): Int =
            value.unknownFields.size +
            ProtoAdapter.UINT64.encodedSizeWithTag(1, null) +
            ProtoAdapter.STRING.encodedSizeWithTag(2, null) +
            ThreadDescriptor.ADAPTER.encodedSizeWithTag(4, null) +
            ProtoAdapter.BOOL.encodedSizeWithTag(9, null)

    override fun encode(writer: ProtoWriter, value: TrackDescriptor) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, null)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, null)
        ThreadDescriptor.ADAPTER.encodeWithTag(writer, 4, null)
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, null)
        writer.writeBytes(value.unknownFields)
    }

    /**
     * The reverse writer prepends, so this lists the forward calls backwards, starting with
     * unknownFields and ending with tag 1.
     */
    override fun encode(writer: ReverseProtoWriter, value: TrackDescriptor) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, null)
        ThreadDescriptor.ADAPTER.encodeWithTag(writer, 4, null)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, null)
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, null)
    }

    // Encode-only, like the other adapters of these messages.
    override fun decode(reader: ProtoReader): TrackDescriptor = throw UnsupportedOperationException()

    /**
     * Throws UnsupportedOperationException for any input.
     */
    override fun redact(value: TrackDescriptor): TrackDescriptor = throw UnsupportedOperationException()
}
