/*
 * Serializes ContinuousDumpConfig as a length-delimited proto2 message with two uint32 fields at
 * tags 1 and 2, both passed as null, followed by its unknown fields. Decoding and redaction throw
 * UnsupportedOperationException.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax

public class JavaHprofConfigContinuousDumpConfigAdapter : ProtoAdapter<JavaHprofConfig.ContinuousDumpConfig>(
  FieldEncoding.LENGTH_DELIMITED, 
  JavaHprofConfig.ContinuousDumpConfig::class, 
  null, 
  Syntax.PROTO_2,
  null
) {
  public override fun redact(value: JavaHprofConfig.ContinuousDumpConfig): JavaHprofConfig.ContinuousDumpConfig =
      throw UnsupportedOperationException()

  public override fun decode(reader: ProtoReader): JavaHprofConfig.ContinuousDumpConfig =
      throw UnsupportedOperationException()

  public override fun encode(writer: ProtoWriter, value: JavaHprofConfig.ContinuousDumpConfig):
      Unit {
    // Tag 1 comes before tag 2 here, and the reverse overload writes 2 then 1, so both writers
    // yield the same bytes.
    ProtoAdapter.UINT32.encodeWithTag(writer, 1, null)
    ProtoAdapter.UINT32.encodeWithTag(writer, 2, null)
    writer.writeBytes(value.unknownFields)
  }

  public override fun encode(writer: ReverseProtoWriter, value: JavaHprofConfig.ContinuousDumpConfig):
      Unit {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.UINT32.encodeWithTag(writer, 2, null)
    ProtoAdapter.UINT32.encodeWithTag(writer, 1, null)
  }

  public override fun encodedSize(value: JavaHprofConfig.ContinuousDumpConfig): Int {
    // This must agree with both encode methods, since a length-delimited message has its size
    // written before its bytes.
    var size = value.unknownFields.size
    size += ProtoAdapter.UINT32.encodedSizeWithTag(1, null)
    size += ProtoAdapter.UINT32.encodedSizeWithTag(2, null)
    return size
  }
}
