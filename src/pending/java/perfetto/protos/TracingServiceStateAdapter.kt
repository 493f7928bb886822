package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class TracingServiceStateAdapter(type: KClass<*>) : ProtoAdapter<TracingServiceState>(FieldEncoding.LENGTH_DELIMITED, type, Syntax.PROTO_2, null) {
    /**
     * Must equal the bytes written by both encode overloads, tag for tag. Every tagged field is
     * passed null, which Wire sizes as 0.
     */
    override fun encodedSize(value: TracingServiceState): Int =
            value.a().f() +
            TracingServiceState.Producer.ADAPTER.a().encodedSizeWithTag(1, null) +
            TracingServiceState.DataSource.ADAPTER.a().encodedSizeWithTag(2, null) +
            ProtoAdapter.g.encodedSizeWithTag(3, null) +
            ProtoAdapter.g.encodedSizeWithTag(4, null) +
            ProtoAdapter.t.encodedSizeWithTag(5, null)

    /**
     * Tags go out in order 1 to 5, then the a() bytes last.
     */
    override fun encode(writer: ProtoWriter, value: TracingServiceState) {
        TracingServiceState.Producer.ADAPTER.a().encodeWithTag(writer, 1, null)
        TracingServiceState.DataSource.ADAPTER.a().encodeWithTag(writer, 2, null)
        ProtoAdapter.g.encodeWithTag(writer, 3, null)
        ProtoAdapter.g.encodeWithTag(writer, 4, null)
        ProtoAdapter.t.encodeWithTag(writer, 5, null)
        writer.writeBytes(value.a())
    }

    /**
     * ReverseProtoWriter fills its buffer from the end, so this order must stay the exact mirror
     * of the forward encode to give the same bytes.
     */
    override fun encode(writer: ReverseProtoWriter, value: TracingServiceState) {
        writer.writeBytes(value.a())
        ProtoAdapter.t.encodeWithTag(writer, 5, null)
        ProtoAdapter.g.encodeWithTag(writer, 4, null)
        ProtoAdapter.g.encodeWithTag(writer, 3, null)
        TracingServiceState.DataSource.ADAPTER.a().encodeWithTag(writer, 2, null)
        TracingServiceState.Producer.ADAPTER.a().encodeWithTag(writer, 1, null)
    }
}
