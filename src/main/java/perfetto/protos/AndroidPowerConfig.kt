/*
 * Opaque proto2 message. ADAPTER decodes by storing every field in unknownFields and encodes by
 * copying those bytes out, so a decode followed by an encode writes back the fields that were
 * read.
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
 * The message of DataSourceConfig field 106. None of its fields is read here, so all of its bytes are kept in
 * unknownFields and written back as they came.
 */
class AndroidPowerConfig(unknownFields: ByteString = ByteString.EMPTY) : Message<AndroidPowerConfig, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw UnsupportedOperationException()

    /**
     * Compares byte content, so two messages decoded from the same input are equal even though
     * they are separate objects.
     */
    override fun equals(other: Any?): Boolean = other === this || other is AndroidPowerConfig && unknownFields == other.unknownFields

    override fun hashCode(): Int = unknownFields.hashCode()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AndroidPowerConfig> = object : ProtoAdapter<AndroidPowerConfig>(FieldEncoding.LENGTH_DELIMITED, AndroidPowerConfig::class, null, Syntax.PROTO_2, null) {
            // Example: if unknownFields holds 10 bytes, this returns 10 and encode writes exactly
            // those 10 bytes.
            override fun encodedSize(value: AndroidPowerConfig): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: AndroidPowerConfig) = writer.writeBytes(value.unknownFields)

            override fun decode(reader: ProtoReader): AndroidPowerConfig = AndroidPowerConfig(reader.forEachTag(reader::readUnknownField))

            override fun redact(value: AndroidPowerConfig): AndroidPowerConfig = AndroidPowerConfig()
        }
    }
}
