/*
 * Defines a Trace message with no declared properties, so equality and hashing depend only on its
 * unknown fields, and toString always yields Trace{}. Encoding is delegated to TraceAdapter
 * through the companion ADAPTER.
 */
package perfetto.protos

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import okio.ByteString

class Trace protected constructor() : Message<Trace, Nothing>(ADAPTER, ByteString.EMPTY) {

  override fun newBuilder(): Nothing = throw UnsupportedOperationException()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Trace) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, and zero means not yet computed, so a hash that really
    // is zero is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "Trace{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Trace> = TraceAdapter(Trace::class)
  }
}
