/*
 * Serializes Trace messages for Wire as length-delimited proto2. The forward encode, reverse
 * encode and size methods all pass null for field 1, so Wire writes nothing for it and the output
 * is just the message's unknown fields. Decoding and redaction throw.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class TraceAdapter(reference: KClass<Trace>) :
    ProtoAdapter<Trace>(FieldEncoding.LENGTH_DELIMITED, reference, null, Syntax.PROTO_2, null) {
    override fun encode(writer: ProtoWriter, value: Trace) {
        TracePacket.ADAPTER.asRepeated().encodeWithTag(writer, 1, null)
        writer.writeBytes(value.unknownFields)
    }

    /**
     * ReverseProtoWriter fills its buffer back to front, so the steps of the forward encode appear
     * here in reverse order.
     */
    override fun encode(writer: ReverseProtoWriter, value: Trace) {
        writer.writeBytes(value.unknownFields)
        TracePacket.ADAPTER.asRepeated().encodeWithTag(writer, 1, null)
    }

    override fun encodedSize(value: Trace): Int {
        var size: Int = value.unknownFields.size
        size += TracePacket.ADAPTER.asRepeated().encodedSizeWithTag(1, null)
        return size
    }

    override fun decode(reader: ProtoReader): Trace = throw UnsupportedOperationException()

    override fun redact(value: Trace): Trace = throw UnsupportedOperationException()
}
