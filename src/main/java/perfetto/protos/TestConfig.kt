/*
 * Proto2 message whose fields stay unread. ADAPTER stores them as unknownFields when decoding and
 * emits the same bytes when encoding, and the class holds nothing else.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * The message of DataSourceConfig field 1001 (for_testing). None of its fields is read here, so all of its bytes are kept in
 * unknownFields and written back as they came.
 */
class TestConfig(unknownFields: ByteString = ByteString.EMPTY) : Message<TestConfig, Nothing>(ADAPTER, unknownFields) {
    /**
     * No builder is offered; any call throws.
     */
    override fun newBuilder(): Nothing = throw UnsupportedOperationException()

    override fun equals(other: Any?): Boolean = other === this || other is TestConfig && unknownFields == other.unknownFields

    /**
     * Equal messages share identical bytes and so hash alike.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TestConfig> = object : ProtoAdapter<TestConfig>(FieldEncoding.LENGTH_DELIMITED, TestConfig::class, null, Syntax.PROTO_2, null) {
            override fun encodedSize(value: TestConfig): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: TestConfig) = writer.writeBytes(value.unknownFields)

            // Each tag goes to readUnknownField. Input with no fields gives an empty byte string,
            // and so a message equal to TestConfig().
            override fun decode(reader: ProtoReader): TestConfig = TestConfig(reader.forEachTag(reader::readUnknownField))

            // Redaction drops all stored fields.
            override fun redact(value: TestConfig): TestConfig = TestConfig()
        }
    }
}
