/*
 * Adapter that sizes and writes TrackEvent fields under their proto tags. categories goes out as
 * repeated STRING at 22, type at 9 through the enum adapter, track_uuid at 11 and name_iid at 10
 * as UINT64, and name at 23 as STRING. A null field or an empty categories list writes nothing and
 * adds 0 to the size. Decoding and redaction throw.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class TrackEventAdapter(type: KClass<*>) : ProtoAdapter<TrackEvent>(FieldEncoding.LENGTH_DELIMITED, type, null, Syntax.PROTO_2, null) {
    /**
     * Example: with only track_uuid = 1 set, tag 11 with the varint wire type gives key 88, which
     * takes one byte, plus one byte for the value, for a size of 2. Adding name = "ab" brings key
     * 186, which takes two varint bytes, then one length byte and two content bytes, for 5 more
     * and a total of 7.
     */
    override fun encodedSize(value: TrackEvent): Int =
            value.unknownFields.size +
            ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(22, value.categories) +
            ProtoAdapter.UINT64.encodedSizeWithTag(10, value.name_iid) +
            ProtoAdapter.STRING.encodedSizeWithTag(23, value.name) +
            TrackEvent.Type.ADAPTER.encodedSizeWithTag(9, value.type) +
            ProtoAdapter.UINT64.encodedSizeWithTag(11, value.track_uuid)

    /**
     * Fields go out as 22, 9, 11, 10, 23, then the unknownFields bytes. This is not tag order, and the
     * reverse overload must stay its exact mirror.
     */
    override fun encode(writer: ProtoWriter, value: TrackEvent) {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 22, value.categories)
        // The enum goes out as its value number. TYPE_SLICE_END therefore costs key 72 plus one
        // byte for the value 2.
        TrackEvent.Type.ADAPTER.encodeWithTag(writer, 9, value.type)
        ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.track_uuid)
        ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.name_iid)
        ProtoAdapter.STRING.encodeWithTag(writer, 23, value.name)
        writer.writeBytes(value.unknownFields)
    }

    /**
     * This is the exact reverse of the forward overload, because ReverseProtoWriter prepends each
     * write; both overloads must yield the same bytes.
     */
    override fun encode(writer: ReverseProtoWriter, value: TrackEvent) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 23, value.name)
        ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.name_iid)
        ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.track_uuid)
        TrackEvent.Type.ADAPTER.encodeWithTag(writer, 9, value.type)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 22, value.categories)
    }

    // Encode-only, like the other adapters of these messages.
    override fun decode(reader: ProtoReader): TrackEvent = throw UnsupportedOperationException()

    /**
     * Throws UnsupportedOperationException for any input.
     */
    override fun redact(value: TrackEvent): TrackEvent = throw UnsupportedOperationException()
}
