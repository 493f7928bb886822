package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class TracingServiceStateProducerAdapter(type: KClass<*>) : ProtoAdapter<TracingServiceState.Producer>(FieldEncoding.LENGTH_DELIMITED, type, null, Syntax.PROTO_2, null) {
    /**
     * Tags 1 to 4 alternate between adapters INT32 and STRING. Each is passed null and adds 0, leaving
     * value.unknownFields.size as the total.
     */
    override fun encodedSize(value: TracingServiceState.Producer): Int =
            value.unknownFields.size +
            ProtoAdapter.INT32.encodedSizeWithTag(1, null) +
            ProtoAdapter.STRING.encodedSizeWithTag(2, null) +
            ProtoAdapter.INT32.encodedSizeWithTag(3, null) +
            ProtoAdapter.STRING.encodedSizeWithTag(4, null)

    /**
     * Order is tags 1, 2, 3, 4, then the unknownFields bytes; the reverse overload must list the same calls
     * backwards or the output differs.
     */
    override fun encode(writer: ProtoWriter, value: TracingServiceState.Producer) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, null)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, null)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, null)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, null)
        writer.writeBytes(value.unknownFields)
    }

    override fun encode(writer: ReverseProtoWriter, value: TracingServiceState.Producer) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, null)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, null)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, null)
        ProtoAdapter.INT32.encodeWithTag(writer, 1, null)
    }

    // Encode-only, like the other adapters of these messages.
    override fun decode(reader: ProtoReader): TracingServiceState.Producer = throw UnsupportedOperationException()

    override fun redact(value: TracingServiceState.Producer): TracingServiceState.Producer = throw UnsupportedOperationException()
}
