/*
 * Defines a TracePacketDefaults message that declares no properties, so equality depends only on
 * unknown fields and toString always yields TracePacketDefaults{}. The hash folds in two zero
 * terms, so it equals the unknown-field hash h multiplied by 37 twice (h * 1369). It is cached in
 * the base class, and zero means not yet computed.
 */
package perfetto.protos

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import okio.ByteString

class TracePacketDefaults protected constructor() : Message<TracePacketDefaults, Nothing>(ADAPTER, ByteString.EMPTY) {

  override fun newBuilder(): Nothing = throw UnsupportedOperationException()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TracePacketDefaults) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // two optional fields, always unset
      result = result * 37 + 0
      result = result * 37 + 0
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "TracePacketDefaults{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TracePacketDefaults> = TracePacketDefaultsAdapter(TracePacketDefaults::class)
  }
}
