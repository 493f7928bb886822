/*
 * Encodes a DataSourceDescriptor whose six tagged fields are always passed as null, so Wire skips
 * each one and only unknownFields reaches the output. encodedSize therefore equals the
 * unknownFields size, and both encode methods write just those bytes, while decode and redact
 * throw.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax

internal class DataSourceDescriptorAdapter : ProtoAdapter<DataSourceDescriptor>(
  FieldEncoding.LENGTH_DELIMITED, 
  DataSourceDescriptor::class, 
  null, 
  Syntax.PROTO_2, 
  null
) {
  /**
   * Each term here adds 0 because its value is null. A descriptor built with no unknown bytes
   * sizes to 0 and, when nested, is written as just its tag and a zero length.
   */
  override fun encodedSize(value: DataSourceDescriptor): Int {
    var size = value.unknownFields.size
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, null)
    size += ProtoAdapter.BOOL.encodedSizeWithTag(2, null)
    size += ProtoAdapter.BOOL.encodedSizeWithTag(3, null)
    size += ProtoAdapter.BOOL.encodedSizeWithTag(4, null)
    size += GpuCounterDescriptor.ADAPTER.encodedSizeWithTag(5, null)
    size += TrackEventDescriptor.ADAPTER.encodedSizeWithTag(6, null)
    return size
  }

  override fun encode(writer: ProtoWriter, value: DataSourceDescriptor): Unit {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, null)
    ProtoAdapter.BOOL.encodeWithTag(writer, 2, null)
    ProtoAdapter.BOOL.encodeWithTag(writer, 3, null)
    ProtoAdapter.BOOL.encodeWithTag(writer, 4, null)
    GpuCounterDescriptor.ADAPTER.encodeWithTag(writer, 5, null)
    TrackEventDescriptor.ADAPTER.encodeWithTag(writer, 6, null)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Mirrors the forward encode in reverse, with unknownFields first, to match the back-to-front
   * writer.
   */
  override fun encode(writer: ReverseProtoWriter, value: DataSourceDescriptor): Unit {
    writer.writeBytes(value.unknownFields)
    TrackEventDescriptor.ADAPTER.encodeWithTag(writer, 6, null)
    GpuCounterDescriptor.ADAPTER.encodeWithTag(writer, 5, null)
    ProtoAdapter.BOOL.encodeWithTag(writer, 4, null)
    ProtoAdapter.BOOL.encodeWithTag(writer, 3, null)
    ProtoAdapter.BOOL.encodeWithTag(writer, 2, null)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, null)
  }

  // Only encoding is supported.
  override fun decode(reader: ProtoReader): DataSourceDescriptor = throw UnsupportedOperationException()

  override fun redact(value: DataSourceDescriptor): DataSourceDescriptor = throw UnsupportedOperationException()
}
