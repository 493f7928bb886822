package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class TracingServiceStateProducerAdapter(type: KClass<*>) : ProtoAdapter<TracingServiceState.Producer>(FieldEncoding.LENGTH_DELIMITED, type, Syntax.PROTO_2, null) {
    /**
     * Tags 1 to 4 alternate between adapters g and t. Each is passed null and adds 0, leaving
     * value.a().f() as the total.
     */
    override fun encodedSize(value: TracingServiceState.Producer): Int =
            value.a().f() +
            ProtoAdapter.g.encodedSizeWithTag(1, null) +
            ProtoAdapter.t.encodedSizeWithTag(2, null) +
            ProtoAdapter.g.encodedSizeWithTag(3, null) +
            ProtoAdapter.t.encodedSizeWithTag(4, null)

    /**
     * Order is tags 1, 2, 3, 4, then the a() bytes; the reverse overload must list the same calls
     * backwards or the output differs.
     */
    override fun encode(writer: ProtoWriter, value: TracingServiceState.Producer) {
        ProtoAdapter.g.encodeWithTag(writer, 1, null)
        ProtoAdapter.t.encodeWithTag(writer, 2, null)
        ProtoAdapter.g.encodeWithTag(writer, 3, null)
        ProtoAdapter.t.encodeWithTag(writer, 4, null)
        writer.writeBytes(value.a())
    }

    override fun encode(writer: ReverseProtoWriter, value: TracingServiceState.Producer) {
        writer.writeBytes(value.a())
        ProtoAdapter.t.encodeWithTag(writer, 4, null)
        ProtoAdapter.g.encodeWithTag(writer, 3, null)
        ProtoAdapter.t.encodeWithTag(writer, 2, null)
        ProtoAdapter.g.encodeWithTag(writer, 1, null)
    }
}
