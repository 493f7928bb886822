package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Equality and hashing rest only on unknownFields. The fields written by the adapter take no part in either.
 */
class ProcessStatsConfig protected constructor() : Message<ProcessStatsConfig, Nothing>(ADAPTER, ByteString.EMPTY) {
    override fun newBuilder(): Nothing = throw UnsupportedOperationException()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ProcessStatsConfig) return false
        if (this.unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * Six zero contributions give unknownFields.hashCode() times 37^6 = 2565726409. That exceeds the Int
     * maximum of 2147483647, so the product wraps.
     */
    override fun hashCode(): Int {
        // Cached; 0 means not computed yet
        var result = this.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + 0
            result = result * 37 + 0
            result = result * 37 + 0
            result = result * 37 + 0
            result = result * 37 + 0
            result = result * 37 + 0
            this.hashCode = result
        }
        return result
    }

    override fun toString(): String = listOf<String>().joinToString(", ",
            "ProcessStatsConfig{",
            "}")

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ProcessStatsConfig> = object : ProtoAdapter<ProcessStatsConfig>(
                FieldEncoding.LENGTH_DELIMITED,
                ProcessStatsConfig::class,
                null,
                Syntax.PROTO_2,
                null
        ) {
            // Tags 1 and 5 are not written. This sum must cover the same six tags as both
            // encoders.
            override fun encodedSize(value: ProcessStatsConfig): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.BOOL.encodedSizeWithTag(2, null)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(3, null)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(4, null)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(6, null)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(7, null)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(8, null)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ProcessStatsConfig) {
                // Fields are written in ascending tag order before unknownFields. The reverse encoder must
                // list the same calls in exactly the opposite order.
                ProtoAdapter.BOOL.encodeWithTag(writer, 2, null)
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, null)
                ProtoAdapter.UINT32.encodeWithTag(writer, 4, null)
                ProtoAdapter.UINT32.encodeWithTag(writer, 6, null)
                ProtoAdapter.BOOL.encodeWithTag(writer, 7, null)
                ProtoAdapter.UINT32.encodeWithTag(writer, 8, null)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer takes the fields last to first
            override fun encode(writer: ReverseProtoWriter, value: ProcessStatsConfig) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.UINT32.encodeWithTag(writer, 8, null)
                ProtoAdapter.BOOL.encodeWithTag(writer, 7, null)
                ProtoAdapter.UINT32.encodeWithTag(writer, 6, null)
                ProtoAdapter.UINT32.encodeWithTag(writer, 4, null)
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, null)
                ProtoAdapter.BOOL.encodeWithTag(writer, 2, null)
            }

            // Encode-only, like the other adapters of these messages.
            override fun decode(reader: ProtoReader): ProcessStatsConfig = throw UnsupportedOperationException()

            override fun redact(value: ProcessStatsConfig): ProcessStatsConfig = throw UnsupportedOperationException()
        }
    }
}
