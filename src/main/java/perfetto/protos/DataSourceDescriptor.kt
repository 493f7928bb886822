/*
 * Models a data-source descriptor message that carries no known fields, only unknownFields, so
 * equality, hashing and toString all reduce to those bytes, and encoding goes through
 * DataSourceDescriptorAdapter.
 */
package perfetto.protos

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import okio.ByteString

class DataSourceDescriptor(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DataSourceDescriptor, Nothing>(ADAPTER, unknownFields) {
  // This message has no builder.
  override fun newBuilder(): Nothing = throw UnsupportedOperationException()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DataSourceDescriptor) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The six zero steps only multiply the unknown-fields hash by 37^6, which is 2565726409 and so
   * wraps within Int; the result is cached in the base slot as in other messages.
   */
  override fun hashCode(): Int {
    @Suppress("DEPRECATION")
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each of the six always-absent fields contributes 0.
      result = result * 37 + 0
      result = result * 37 + 0
      result = result * 37 + 0
      result = result * 37 + 0
      result = result * 37 + 0
      result = result * 37 + 0
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The list stays empty, so this always returns DataSourceDescriptor{}.
    return result.joinToString(prefix = "DataSourceDescriptor{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DataSourceDescriptor> = DataSourceDescriptorAdapter()
  }
}
