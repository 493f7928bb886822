/*
 * Adapter that sizes and writes the nested DataSource message. Tag 1 goes through
 * DataSourceDescriptor.ADAPTER and tag 2 through INT32, and both receive null, so only the
 * unknownFields bytes reach the writer. Decoding and redaction throw.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class TracingServiceStateDataSourceAdapter(type: KClass<*>) : ProtoAdapter<TracingServiceState.DataSource>(FieldEncoding.LENGTH_DELIMITED, type, null, Syntax.PROTO_2, null) {
    /**
     * Tags 1 and 2 are passed null and add 0, so the size comes from value.unknownFields.size; keep the tags
     * in step with both encode overloads.
     */
    override fun encodedSize(value: TracingServiceState.DataSource): Int =
            value.unknownFields.size +
            DataSourceDescriptor.ADAPTER.encodedSizeWithTag(1, null) +
            ProtoAdapter.INT32.encodedSizeWithTag(2, null)

    /**
     * The forward order is tag 1, tag 2, then unknownFields. With null values and an EMPTY
     * unknownFields, nothing is written.
     */
    override fun encode(writer: ProtoWriter, value: TracingServiceState.DataSource) {
        DataSourceDescriptor.ADAPTER.encodeWithTag(writer, 1, null)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, null)
        writer.writeBytes(value.unknownFields)
    }

    /**
     * This mirrors the forward overload because the reverse writer prepends. unknownFields goes
     * first so that it ends up last.
     */
    override fun encode(writer: ReverseProtoWriter, value: TracingServiceState.DataSource) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, null)
        DataSourceDescriptor.ADAPTER.encodeWithTag(writer, 1, null)
    }

    // Encode-only, like the other adapters of these messages.
    override fun decode(reader: ProtoReader): TracingServiceState.DataSource = throw UnsupportedOperationException()

    /**
     * Throws UnsupportedOperationException for any input.
     */
    override fun redact(value: TracingServiceState.DataSource): TracingServiceState.DataSource = throw UnsupportedOperationException()
}
