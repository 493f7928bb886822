/*
 * Defines a protobuf message with no known fields, so every byte it decodes is kept as unknown
 * fields and written back unchanged. The companion ADAPTER sizes, encodes and decodes it, and
 * equality and hashing depend only on those retained bytes.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

public class VulkanMemoryConfig protected constructor(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<VulkanMemoryConfig, Nothing>(ADAPTER, unknownFields) {
  /**
   * Calling newBuilder throws AssertionError, so instances can only come from the constructor or
   * the adapter.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VulkanMemoryConfig) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class field, where zero means not yet computed, so a real
    // hash of 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // two optional fields that are never set, each adding a hash of 0
      result = result * 37 + 0
      result = result * 37 + 0
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Nothing is ever added to the list, so the result is always "VulkanMemoryConfig{}", whatever
    // unknown fields are present.
    return result.joinToString(prefix = "VulkanMemoryConfig{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<VulkanMemoryConfig> = object : ProtoAdapter<VulkanMemoryConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      VulkanMemoryConfig::class, 
      null,
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(`value`: VulkanMemoryConfig): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: VulkanMemoryConfig) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: VulkanMemoryConfig) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): VulkanMemoryConfig {
        // Every tag is read as unknown, and empty input gives an empty ByteString.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return VulkanMemoryConfig(
          unknownFields = unknownFields
        )
      }

      // The same instance is returned because there are no fields to strip, so unknown fields
      // survive redaction.
      override fun redact(`value`: VulkanMemoryConfig): VulkanMemoryConfig = value
    }
  }
}
