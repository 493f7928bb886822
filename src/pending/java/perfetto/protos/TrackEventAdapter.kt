package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class TrackEventAdapter(type: KClass<*>) : ProtoAdapter<TrackEvent>(FieldEncoding.LENGTH_DELIMITED, type, Syntax.PROTO_2, null) {
    /**
     * Field numbers are 22, 10, 23, 9 and 11. The order of the terms does not matter, but each tag
     * must match the one used in both encode overloads; null fields add 0.
     */
    override fun encodedSize(value: TrackEvent): Int =
            value.a().f() +
            ProtoAdapter.t.a().encodedSizeWithTag(22, value.categories) +
            ProtoAdapter.m.encodedSizeWithTag(10, value.name_iid) +
            ProtoAdapter.t.encodedSizeWithTag(23, value.name) +
            TrackEvent.Type.ADAPTER.encodedSizeWithTag(9, value.type) +
            ProtoAdapter.m.encodedSizeWithTag(11, value.track_uuid)

    /**
     * Fields go out as 22, 9, 11, 10, 23, then the a() bytes. This is not tag order, and the
     * reverse overload must stay its exact mirror.
     */
    override fun encode(writer: ProtoWriter, value: TrackEvent) {
        ProtoAdapter.t.a().encodeWithTag(writer, 22, value.categories)
        TrackEvent.Type.ADAPTER.encodeWithTag(writer, 9, value.type)
        ProtoAdapter.m.encodeWithTag(writer, 11, value.track_uuid)
        ProtoAdapter.m.encodeWithTag(writer, 10, value.name_iid)
        ProtoAdapter.t.encodeWithTag(writer, 23, value.name)
        writer.writeBytes(value.a())
    }

    /**
     * ReverseProtoWriter writes back to front, so listing 23, 10, 11, 9, 22 yields the forward
     * byte order.
     */
    override fun encode(writer: ReverseProtoWriter, value: TrackEvent) {
        writer.writeBytes(value.a())
        ProtoAdapter.t.encodeWithTag(writer, 23, value.name)
        ProtoAdapter.m.encodeWithTag(writer, 10, value.name_iid)
        ProtoAdapter.m.encodeWithTag(writer, 11, value.track_uuid)
        TrackEvent.Type.ADAPTER.encodeWithTag(writer, 9, value.type)
        ProtoAdapter.t.a().encodeWithTag(writer, 22, value.categories)
    }
}
