/*
 * Holds a nested proto2 config without parsing its fields. Every field lands in unknownFields on
 * decode, and ADAPTER writes, measures, compares and redacts the message through those bytes only.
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
 * The message of DataSourceConfig field 105. None of its fields is read here, so all of its bytes are kept in
 * unknownFields and written back as they came.
 */
class HeapprofdConfig(unknownFields: ByteString = ByteString.EMPTY) : Message<HeapprofdConfig, Nothing>(ADAPTER, unknownFields) {
    /**
     * There is no builder for this message; the Nothing type makes that explicit, and the call
     * always throws.
     */
    override fun newBuilder(): Nothing = throw UnsupportedOperationException()

    override fun equals(other: Any?): Boolean = other === this || other is HeapprofdConfig && unknownFields == other.unknownFields

    override fun hashCode(): Int = unknownFields.hashCode()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<HeapprofdConfig> = object : ProtoAdapter<HeapprofdConfig>(FieldEncoding.LENGTH_DELIMITED, HeapprofdConfig::class, null, Syntax.PROTO_2, null) {
            override fun encodedSize(value: HeapprofdConfig): Int = value.unknownFields.size

            // Writes the stored bytes with no tag or length. The enclosing message writes those
            // around it, using encodedSize for the length.
            override fun encode(writer: ProtoWriter, value: HeapprofdConfig) = writer.writeBytes(value.unknownFields)

            override fun decode(reader: ProtoReader): HeapprofdConfig = HeapprofdConfig(reader.forEachTag(reader::readUnknownField))

            // Returns a new empty message, dropping every retained field.
            override fun redact(value: HeapprofdConfig): HeapprofdConfig = HeapprofdConfig()
        }
    }
}
