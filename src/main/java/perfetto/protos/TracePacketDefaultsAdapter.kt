/*
 * Encodes TracePacketDefaults for Wire as a length-delimited proto2 message. Both encode paths and
 * the size method visit field 58 (UINT32) and field 11 (TrackEventDefaults) but always pass null,
 * so only the unknown-field bytes are ever written. Decode and redact throw, which makes this
 * adapter write-only.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class TracePacketDefaultsAdapter(reference: KClass<TracePacketDefaults>) :
    ProtoAdapter<TracePacketDefaults>(FieldEncoding.LENGTH_DELIMITED, reference, null, Syntax.PROTO_2, null) {
    override fun encode(writer: ProtoWriter, value: TracePacketDefaults) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 58, null)
        TrackEventDefaults.ADAPTER.encodeWithTag(writer, 11, null)
        writer.writeBytes(value.unknownFields)
    }

    /**
     * The reverse writer works back to front, so the unknown fields come first here, then field 11
     * and then field 58, mirroring the forward path.
     */
    override fun encode(writer: ReverseProtoWriter, value: TracePacketDefaults) {
        writer.writeBytes(value.unknownFields)
        TrackEventDefaults.ADAPTER.encodeWithTag(writer, 11, null)
        ProtoAdapter.UINT32.encodeWithTag(writer, 58, null)
    }

    override fun encodedSize(value: TracePacketDefaults): Int {
        var size: Int = value.unknownFields.size
        // Null values add 0, so, for example, 4 bytes of unknown fields give a size of exactly 4.
        size += ProtoAdapter.UINT32.encodedSizeWithTag(58, null)
        size += TrackEventDefaults.ADAPTER.encodedSizeWithTag(11, null)
        return size
    }

    override fun decode(reader: ProtoReader): TracePacketDefaults = throw UnsupportedOperationException()

    override fun redact(value: TracePacketDefaults): TracePacketDefaults = throw UnsupportedOperationException()
}
