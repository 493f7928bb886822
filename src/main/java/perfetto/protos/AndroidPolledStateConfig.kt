/*
 * Keeps a nested proto2 config as raw bytes. ADAPTER reads each field into unknownFields, writes
 * them back unchanged, and sizes the message by their byte count; no field has its own property.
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
 * The message of DataSourceConfig field 114. None of its fields is read here, so all of its bytes are kept in
 * unknownFields and written back as they came.
 */
class AndroidPolledStateConfig(unknownFields: ByteString = ByteString.EMPTY) : Message<AndroidPolledStateConfig, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw UnsupportedOperationException()

    override fun equals(other: Any?): Boolean = other === this || other is AndroidPolledStateConfig && unknownFields == other.unknownFields

    /**
     * Hashes the same bytes that equals compares, so equal messages hash alike.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AndroidPolledStateConfig> = object : ProtoAdapter<AndroidPolledStateConfig>(FieldEncoding.LENGTH_DELIMITED, AndroidPolledStateConfig::class, null, Syntax.PROTO_2, null) {
            override fun encodedSize(value: AndroidPolledStateConfig): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: AndroidPolledStateConfig) = writer.writeBytes(value.unknownFields)

            // forEachTag hands every tag to readUnknownField and returns the gathered fields as
            // one byte string, which is empty when the message has no fields.
            override fun decode(reader: ProtoReader): AndroidPolledStateConfig = AndroidPolledStateConfig(reader.forEachTag(reader::readUnknownField))

            // Redacting drops all retained bytes.
            override fun redact(value: AndroidPolledStateConfig): AndroidPolledStateConfig = AndroidPolledStateConfig()
        }
    }
}
