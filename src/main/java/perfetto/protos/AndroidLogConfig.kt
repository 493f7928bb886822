/*
 * Wire proto2 message that carries its whole payload as unknown fields. Decode collects every tag
 * it meets, encode writes the collected bytes back, and equality, hashing and redaction all work
 * on those bytes alone.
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
 * The message of DataSourceConfig field 107. None of its fields is read here, so all of its bytes are kept in
 * unknownFields and written back as they came.
 */
class AndroidLogConfig(unknownFields: ByteString = ByteString.EMPTY) : Message<AndroidLogConfig, Nothing>(ADAPTER, unknownFields) {
    /**
     * Builder type Nothing means no builder exists, so newBuilder always throws.
     */
    override fun newBuilder(): Nothing = throw UnsupportedOperationException()

    override fun equals(other: Any?): Boolean = other === this || other is AndroidLogConfig && unknownFields == other.unknownFields

    override fun hashCode(): Int = unknownFields.hashCode()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AndroidLogConfig> = object : ProtoAdapter<AndroidLogConfig>(FieldEncoding.LENGTH_DELIMITED, AndroidLogConfig::class, null, Syntax.PROTO_2, null) {
            // Must match exactly what encode writes, since a parent writes this size as the length
            // prefix.
            override fun encodedSize(value: AndroidLogConfig): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: AndroidLogConfig) = writer.writeBytes(value.unknownFields)

            override fun decode(reader: ProtoReader): AndroidLogConfig = AndroidLogConfig(reader.forEachTag(reader::readUnknownField))

            // Redaction keeps nothing and returns an empty message.
            override fun redact(value: AndroidLogConfig): AndroidLogConfig = AndroidLogConfig()
        }
    }
}
