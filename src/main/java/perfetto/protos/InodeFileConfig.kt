/*
 * Proto2 message kept only as bytes: ADAPTER turns its wire form into unknownFields and back, so
 * its contents pass through this code unread.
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
 * The message of DataSourceConfig field 102. None of its fields is read here, so all of its bytes are kept in
 * unknownFields and written back as they came.
 */
class InodeFileConfig(unknownFields: ByteString = ByteString.EMPTY) : Message<InodeFileConfig, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw UnsupportedOperationException()

    /**
     * The same reference, or the same class with identical bytes, counts as equal, so an empty
     * message equals any other empty one.
     */
    override fun equals(other: Any?): Boolean = other === this || other is InodeFileConfig && unknownFields == other.unknownFields

    override fun hashCode(): Int = unknownFields.hashCode()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<InodeFileConfig> = object : ProtoAdapter<InodeFileConfig>(FieldEncoding.LENGTH_DELIMITED, InodeFileConfig::class, null, Syntax.PROTO_2, null) {
            // The size is just the retained byte count. For example, it is 0 for an empty or
            // redacted message, which a parent then writes as a zero length.
            override fun encodedSize(value: InodeFileConfig): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: InodeFileConfig) = writer.writeBytes(value.unknownFields)

            override fun decode(reader: ProtoReader): InodeFileConfig = InodeFileConfig(reader.forEachTag(reader::readUnknownField))

            // Redaction keeps no bytes.
            override fun redact(value: InodeFileConfig): InodeFileConfig = InodeFileConfig()
        }
    }
}
