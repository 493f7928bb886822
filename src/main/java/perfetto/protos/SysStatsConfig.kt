/*
 * Wraps a nested proto2 config as uninterpreted bytes. Decoding collects each field into
 * unknownFields, encoding replays them, and there is no builder or named field to set.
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
 * The message of DataSourceConfig field 104. None of its fields is read here, so all of its bytes are kept in
 * unknownFields and written back as they came.
 */
class SysStatsConfig(unknownFields: ByteString = ByteString.EMPTY) : Message<SysStatsConfig, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw UnsupportedOperationException()

    /**
     * Equality rests on the retained bytes alone, since the class has no other state.
     */
    override fun equals(other: Any?): Boolean = other === this || other is SysStatsConfig && unknownFields == other.unknownFields

    override fun hashCode(): Int = unknownFields.hashCode()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SysStatsConfig> = object : ProtoAdapter<SysStatsConfig>(FieldEncoding.LENGTH_DELIMITED, SysStatsConfig::class, null, Syntax.PROTO_2, null) {
            override fun encodedSize(value: SysStatsConfig): Int = value.unknownFields.size

            // Writes unknownFields as they are. The byte count must equal encodedSize, or the
            // parent's length prefix would not match.
            override fun encode(writer: ProtoWriter, value: SysStatsConfig) = writer.writeBytes(value.unknownFields)

            override fun decode(reader: ProtoReader): SysStatsConfig = SysStatsConfig(reader.forEachTag(reader::readUnknownField))

            // An empty instance stands for the redacted form, whatever was kept before.
            override fun redact(value: SysStatsConfig): SysStatsConfig = SysStatsConfig()
        }
    }
}
