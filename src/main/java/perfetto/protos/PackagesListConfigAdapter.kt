/*
 * Writes PackagesListConfig as a length-delimited proto2 message holding repeated string field 1,
 * passed as null, plus its unknown fields. decode and redact throw UnsupportedOperationException,
 * so the adapter only encodes and measures.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax

public class PackagesListConfigAdapter : ProtoAdapter<PackagesListConfig>(
  FieldEncoding.LENGTH_DELIMITED, 
  PackagesListConfig::class, 
  null, 
  Syntax.PROTO_2,
  null
) {
  public override fun redact(value: PackagesListConfig): PackagesListConfig = throw UnsupportedOperationException()

  public override fun decode(reader: ProtoReader): PackagesListConfig = throw UnsupportedOperationException()

  public override fun encode(writer: ProtoWriter, value: PackagesListConfig): Unit {
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, null)
    writer.writeBytes(value.unknownFields)
  }

  public override fun encode(writer: ReverseProtoWriter, value: PackagesListConfig): Unit {
    // The reverse writer builds its output from the end, so unknown fields come first here and
    // field 1 second, giving the same layout as the forward encode.
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, null)
  }

  public override fun encodedSize(value: PackagesListConfig): Int {
    var size = value.unknownFields.size
    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, null)
    return size
  }
}
