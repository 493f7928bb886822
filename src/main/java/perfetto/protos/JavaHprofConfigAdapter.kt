/*
 * Serializes JavaHprofConfig as a length-delimited proto2 message over seven field tags: repeated
 * strings at 1, 6 and 7, repeated uint64 at 2, the nested ContinuousDumpConfig at 3, a uint32 at 4
 * and a bool at 5. Every field call passes null as the value, so only the unknown-field bytes come
 * from the message itself. decode and redact throw, so the adapter can only write and measure.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax

public class JavaHprofConfigAdapter : ProtoAdapter<JavaHprofConfig>(
  FieldEncoding.LENGTH_DELIMITED, 
  JavaHprofConfig::class, 
  null, 
  Syntax.PROTO_2,
  null
) {
  public override fun redact(value: JavaHprofConfig): JavaHprofConfig = throw UnsupportedOperationException()

  public override fun decode(reader: ProtoReader): JavaHprofConfig = throw UnsupportedOperationException()

  public override fun encode(writer: ProtoWriter, value: JavaHprofConfig): Unit {
    // Forward order is 1, 2, 7, 3, 4, 5, 6, with tag 7 ahead of 3. The reverse encode below must
    // mirror this sequence exactly.
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, null)
    ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 2, null)
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, null)
    JavaHprofConfig.ContinuousDumpConfig.ADAPTER.encodeWithTag(writer, 3, null)
    ProtoAdapter.UINT32.encodeWithTag(writer, 4, null)
    ProtoAdapter.BOOL.encodeWithTag(writer, 5, null)
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, null)
    writer.writeBytes(value.unknownFields)
  }

  public override fun encode(writer: ReverseProtoWriter, value: JavaHprofConfig): Unit {
    // The reverse writer prepends, so unknown fields go first here in order to land last in the
    // output, matching the forward encode.
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, null)
    ProtoAdapter.BOOL.encodeWithTag(writer, 5, null)
    ProtoAdapter.UINT32.encodeWithTag(writer, 4, null)
    JavaHprofConfig.ContinuousDumpConfig.ADAPTER.encodeWithTag(writer, 3, null)
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, null)
    ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 2, null)
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, null)
  }

  public override fun encodedSize(value: JavaHprofConfig): Int {
    // This sums the same seven tags plus the unknown fields. A mismatch with encode would corrupt
    // the length prefix of an enclosing message.
    var size = value.unknownFields.size
    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, null)
    size += ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(2, null)
    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(7, null)
    size += JavaHprofConfig.ContinuousDumpConfig.ADAPTER.encodedSizeWithTag(3, null)
    size += ProtoAdapter.UINT32.encodedSizeWithTag(4, null)
    size += ProtoAdapter.BOOL.encodedSizeWithTag(5, null)
    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, null)
    return size
  }
}
