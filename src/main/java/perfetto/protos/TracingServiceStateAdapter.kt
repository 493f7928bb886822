/*
 * Wire adapter that sizes and writes TracingServiceState in length-delimited proto2 form. It walks
 * tags 1 to 5, giving the repeated Producer and DataSource adapters and the INT32 and STRING
 * adapters a null value each time. Those calls write nothing and add 0, which leaves the
 * unknownFields bytes as the whole output. encodedSize must agree with what either encode overload
 * writes, because Wire uses it to size the length prefix when this message is nested. Decoding and
 * redaction throw.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class TracingServiceStateAdapter(type: KClass<*>) : ProtoAdapter<TracingServiceState>(FieldEncoding.LENGTH_DELIMITED, type, null, Syntax.PROTO_2, null) {
    /**
     * unknownFields is always ByteString.EMPTY from the message constructor, and every tag call
     * adds 0, so the total is 0.
     */
    override fun encodedSize(value: TracingServiceState): Int =
            value.unknownFields.size +
            TracingServiceState.Producer.ADAPTER.asRepeated().encodedSizeWithTag(1, null) +
            TracingServiceState.DataSource.ADAPTER.asRepeated().encodedSizeWithTag(2, null) +
            ProtoAdapter.INT32.encodedSizeWithTag(3, null) +
            ProtoAdapter.INT32.encodedSizeWithTag(4, null) +
            ProtoAdapter.STRING.encodedSizeWithTag(5, null)

    /**
     * Tags go out in order 1 to 5, then the unknownFields bytes last.
     */
    override fun encode(writer: ProtoWriter, value: TracingServiceState) {
        TracingServiceState.Producer.ADAPTER.asRepeated().encodeWithTag(writer, 1, null)
        TracingServiceState.DataSource.ADAPTER.asRepeated().encodeWithTag(writer, 2, null)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, null)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, null)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, null)
        writer.writeBytes(value.unknownFields)
    }

    /**
     * ReverseProtoWriter fills its buffer from the end toward the front. The calls therefore run
     * in the opposite order to the forward overload, and unknownFields, written first here, lands
     * last in the output.
     */
    override fun encode(writer: ReverseProtoWriter, value: TracingServiceState) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, null)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, null)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, null)
        TracingServiceState.DataSource.ADAPTER.asRepeated().encodeWithTag(writer, 2, null)
        TracingServiceState.Producer.ADAPTER.asRepeated().encodeWithTag(writer, 1, null)
    }

    // Encode-only, like the other adapters of these messages.
    override fun decode(reader: ProtoReader): TracingServiceState = throw UnsupportedOperationException()

    /**
     * Throws UnsupportedOperationException, so no TracingServiceState can be redacted through this
     * adapter.
     */
    override fun redact(value: TracingServiceState): TracingServiceState = throw UnsupportedOperationException()
}
