/*
 * Message type for a nested proto2 config whose fields are all carried as unknownFields. The
 * companion ADAPTER is its only codec and treats the message as one opaque run of bytes.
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
 * The message of DataSourceConfig field 115. None of its fields is read here, so all of its bytes are kept in
 * unknownFields and written back as they came.
 */
class InterceptorConfig(unknownFields: ByteString = ByteString.EMPTY) : Message<InterceptorConfig, Nothing>(ADAPTER, unknownFields) {
    /**
     * Calling newBuilder always throws UnsupportedOperationException, since no builder type
     * exists.
     */
    override fun newBuilder(): Nothing = throw UnsupportedOperationException()

    override fun equals(other: Any?): Boolean = other === this || other is InterceptorConfig && unknownFields == other.unknownFields

    /**
     * Derived from unknownFields only, which keeps it consistent with equals.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<InterceptorConfig> = object : ProtoAdapter<InterceptorConfig>(FieldEncoding.LENGTH_DELIMITED, InterceptorConfig::class, null, Syntax.PROTO_2, null) {
            override fun encodedSize(value: InterceptorConfig): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: InterceptorConfig) = writer.writeBytes(value.unknownFields)

            // Reads tag after tag until the message ends, keeping each one through
            // readUnknownField. The result is the only state the new instance has.
            override fun decode(reader: ProtoReader): InterceptorConfig = InterceptorConfig(reader.forEachTag(reader::readUnknownField))

            override fun redact(value: InterceptorConfig): InterceptorConfig = InterceptorConfig()
        }
    }
}
