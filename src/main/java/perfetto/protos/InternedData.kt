/*
 * Message type with no field values of its own. Every instance carries empty unknown fields,
 * equality compares only those, and serialization goes to InternedDataAdapter through the
 * companion ADAPTER.
 */
package perfetto.protos

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import okio.ByteString

public class InternedData protected constructor() : Message<InternedData, Nothing>(ADAPTER, ByteString.EMPTY) {
  /**
   * No builder exists, and the Nothing return type means this call never returns normally.
   */
  public override fun newBuilder(): Nothing = throw AssertionError()

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InternedData) return false
    // The constructor always passes ByteString.EMPTY, so any two InternedData instances compare
    // equal here.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      unknownFields.hashCode()
      // Always throws: the message's field values are absent.
      throw NullPointerException()
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Always throws: the message's field values are absent.
    throw NullPointerException()
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<InternedData> = InternedDataAdapter()
  }
}
