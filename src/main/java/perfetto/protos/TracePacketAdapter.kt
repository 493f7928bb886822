/*
 * Turns a TracePacket into proto2 wire bytes for Wire. Scalars go through Wire's built-in UINT64,
 * UINT32, BOOL and BYTES adapters, and nested messages go through each type's own ADAPTER, each
 * paired with its field's tag number. Unset (null) fields write nothing and add no size. Decoding
 * and redaction are not supported and throw.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class TracePacketAdapter(reference: KClass<TracePacket>) :
    ProtoAdapter<TracePacket>(FieldEncoding.LENGTH_DELIMITED, reference, null, Syntax.PROTO_2, null) {
    /**
     * Fields are written in a fixed order that is not tag order (8, 58, 12, 13, 41, 59, 11, 60,
     * 78, 50, 10), followed by the unknown fields.
     */
    override fun encode(writer: ProtoWriter, value: TracePacket) {
        val timestamp = value.timestamp
        ProtoAdapter.UINT64.encodeWithTag(writer, 8, timestamp)
        ProtoAdapter.UINT32.encodeWithTag(writer, 58, value.timestamp_clock_id)
        InternedData.ADAPTER.encodeWithTag(writer, 12, value.interned_data)
        // sequence_flags goes through UINT32 rather than the SequenceFlags adapter, so any Int
        // value is written as is.
        ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.sequence_flags)
        val incremental_state_cleared = value.incremental_state_cleared
        ProtoAdapter.BOOL.encodeWithTag(writer, 41, incremental_state_cleared)
        TracePacketDefaults.ADAPTER.encodeWithTag(writer, 59, value.trace_packet_defaults)
        TrackEvent.ADAPTER.encodeWithTag(writer, 11, value.track_event)
        TrackDescriptor.ADAPTER.encodeWithTag(writer, 60, value.track_descriptor)
        UiState.ADAPTER.encodeWithTag(writer, 78, value.ui_state)
        val compressed_packets = value.compressed_packets
        ProtoAdapter.BYTES.encodeWithTag(writer, 50, compressed_packets)
        ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.trusted_packet_sequence_id)
        writer.writeBytes(value.unknownFields)
    }

    /**
     * ReverseProtoWriter builds its output back to front, so these are the forward steps in exact
     * reverse. The resulting byte order then matches the forward encode.
     */
    override fun encode(writer: ReverseProtoWriter, value: TracePacket) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.trusted_packet_sequence_id)
        val compressed_packets = value.compressed_packets
        ProtoAdapter.BYTES.encodeWithTag(writer, 50, compressed_packets)
        UiState.ADAPTER.encodeWithTag(writer, 78, value.ui_state)
        TrackDescriptor.ADAPTER.encodeWithTag(writer, 60, value.track_descriptor)
        TrackEvent.ADAPTER.encodeWithTag(writer, 11, value.track_event)
        TracePacketDefaults.ADAPTER.encodeWithTag(writer, 59, value.trace_packet_defaults)
        val incremental_state_cleared = value.incremental_state_cleared
        ProtoAdapter.BOOL.encodeWithTag(writer, 41, incremental_state_cleared)
        ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.sequence_flags)
        InternedData.ADAPTER.encodeWithTag(writer, 12, value.interned_data)
        ProtoAdapter.UINT32.encodeWithTag(writer, 58, value.timestamp_clock_id)
        val timestamp = value.timestamp
        ProtoAdapter.UINT64.encodeWithTag(writer, 8, timestamp)
    }

    /**
     * The size has to count the same fields as both encode methods, because it feeds the length
     * prefix of the enclosing message. Each term includes the tag key. For example, timestamp 5
     * under tag 8 costs a one-byte key (8 << 3 = 64) plus a one-byte varint, so 2 bytes. Tag 58's
     * key is 464 and needs a two-byte varint.
     */
    override fun encodedSize(value: TracePacket): Int {
        var size: Int = value.unknownFields.size
        size += ProtoAdapter.UINT64.encodedSizeWithTag(8, value.timestamp)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(58, value.timestamp_clock_id)
        size += TrackEvent.ADAPTER.encodedSizeWithTag(11, value.track_event)
        size += TrackDescriptor.ADAPTER.encodedSizeWithTag(60, value.track_descriptor)
        size += UiState.ADAPTER.encodedSizeWithTag(78, value.ui_state)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(50, value.compressed_packets)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(10, value.trusted_packet_sequence_id)
        size += InternedData.ADAPTER.encodedSizeWithTag(12, value.interned_data)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(13, value.sequence_flags)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(41, value.incremental_state_cleared)
        size += TracePacketDefaults.ADAPTER.encodedSizeWithTag(59, value.trace_packet_defaults)
        return size
    }

    /**
     * Read paths are not implemented, so this adapter can only write.
     */
    override fun decode(reader: ProtoReader): TracePacket = throw UnsupportedOperationException()

    override fun redact(value: TracePacket): TracePacket = throw UnsupportedOperationException()
}
