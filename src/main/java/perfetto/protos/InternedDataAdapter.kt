/*
 * Encodes InternedData as a length-delimited proto2 message that writes only repeated field 2, of
 * EventName values, plus the unknown-field bytes. Decoding and redaction are not supported and
 * throw.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax

public class InternedDataAdapter : ProtoAdapter<InternedData>(
  FieldEncoding.LENGTH_DELIMITED, 
  InternedData::class, 
  null, 
  Syntax.PROTO_2,
  null
) {
  public override fun redact(value: InternedData): InternedData = throw UnsupportedOperationException()

  public override fun decode(reader: ProtoReader): InternedData = throw UnsupportedOperationException()

  public override fun encode(writer: ProtoWriter, value: InternedData): Unit {
    // The forward writer takes field 2 first, then the unknown fields.
    EventName.ADAPTER.asRepeated().encodeWithTag(writer, 2, null)
    writer.writeBytes(value.unknownFields)
  }

  public override fun encode(writer: ReverseProtoWriter, value: InternedData): Unit {
    // ReverseProtoWriter fills its buffer back to front, so these steps run opposite to the
    // forward encode to give the same byte layout.
    writer.writeBytes(value.unknownFields)
    EventName.ADAPTER.asRepeated().encodeWithTag(writer, 2, null)
  }

  public override fun encodedSize(value: InternedData): Int {
    // This must count the same fields as both encode methods, because the size becomes the length
    // prefix when the message is nested.
    var size = value.unknownFields.size
    size += EventName.ADAPTER.asRepeated().encodedSizeWithTag(2, null)
    return size
  }
}
