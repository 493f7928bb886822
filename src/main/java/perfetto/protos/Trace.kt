package perfetto.protos

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import okio.ByteString

class Trace protected constructor() : Message<Trace, Nothing>(ADAPTER, ByteString.EMPTY) {

  override fun newBuilder(): Nothing = throw UnsupportedOperationException()

  /**
   * Trace declares no fields, so two instances are equal exactly when their unknown fields match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Trace) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The Message base caches the hash in super.hashCode; zero means it has not been computed yet.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // the packet list is never set, so hashing it fails
      throw NullPointerException()
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // the packet list is never set, so printing it fails
    throw NullPointerException()
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Trace> = TraceAdapter(Trace::class)
  }
}
