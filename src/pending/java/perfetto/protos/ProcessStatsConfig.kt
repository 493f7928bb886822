package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import app.layout.LayoutHelpers

/**
 * Equality and hashing rest only on a(). The fields written by the adapter take no part in either.
 */
class ProcessStatsConfig protected constructor() : Message(null, null) {
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ProcessStatsConfig) return false
        if (this.a() != other.a()) return false
        return true
    }

    /**
     * Six zero contributions give a().hashCode() times 37^6 = 2565726409. That exceeds the Int
     * maximum of 2147483647, so the product wraps.
     */
    override fun hashCode(): Int {
        // Cached; 0 means not computed yet
        var result = this.hashCode
        if (result == 0) {
            result = a().hashCode()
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

    override fun toString(): String = LayoutHelpers.joinWithTransform(
            ", ",
            "ProcessStatsConfig{",
            "}",
            null,
            56
    )

    companion object {
        @JvmField
        val adapter: ProtoAdapter<ProcessStatsConfig> = object : ProtoAdapter<ProcessStatsConfig>(
                FieldEncoding.LENGTH_DELIMITED,
                ProcessStatsConfig::class,
                Syntax.PROTO_2,
                null
        ) {
            // Tags 1 and 5 are not written. This sum must cover the same six tags as both
            // encoders.
            override fun encodedSize(value: ProcessStatsConfig): Int {
                var size = value.a().f()
                size += ProtoAdapter.f.encodedSizeWithTag(2, null)
                size += ProtoAdapter.f.encodedSizeWithTag(3, null)
                size += ProtoAdapter.h.encodedSizeWithTag(4, null)
                size += ProtoAdapter.h.encodedSizeWithTag(6, null)
                size += ProtoAdapter.f.encodedSizeWithTag(7, null)
                size += ProtoAdapter.h.encodedSizeWithTag(8, null)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ProcessStatsConfig) {
                // Fields are written in ascending tag order before a(). The reverse encoder must
                // list the same calls in exactly the opposite order.
                ProtoAdapter.f.encodeWithTag(writer, 2, null)
                ProtoAdapter.f.encodeWithTag(writer, 3, null)
                ProtoAdapter.h.encodeWithTag(writer, 4, null)
                ProtoAdapter.h.encodeWithTag(writer, 6, null)
                ProtoAdapter.f.encodeWithTag(writer, 7, null)
                ProtoAdapter.h.encodeWithTag(writer, 8, null)
                writer.writeBytes(value.a())
            }

            // The reverse writer takes the fields last to first
            override fun encode(writer: ReverseProtoWriter, value: ProcessStatsConfig) {
                writer.writeBytes(value.a())
                ProtoAdapter.h.encodeWithTag(writer, 8, null)
                ProtoAdapter.f.encodeWithTag(writer, 7, null)
                ProtoAdapter.h.encodeWithTag(writer, 6, null)
                ProtoAdapter.h.encodeWithTag(writer, 4, null)
                ProtoAdapter.f.encodeWithTag(writer, 3, null)
                ProtoAdapter.f.encodeWithTag(writer, 2, null)
            }
        }
    }
}
