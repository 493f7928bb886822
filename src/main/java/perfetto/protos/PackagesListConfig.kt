/*
 * Packages list message with no field values of its own. Equality rests on unknown fields alone,
 * which the constructor always sets to ByteString.EMPTY, and serialization goes through
 * PackagesListConfigAdapter via ADAPTER.
 */
package perfetto.protos

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import okio.ByteString

/**
 * Packages list config.
 */
public class PackagesListConfig protected constructor() : Message<PackagesListConfig, Nothing>(ADAPTER, ByteString.EMPTY) {
  /**
   * Returns Nothing, because no builder exists for this message.
   */
  public override fun newBuilder(): Nothing = throw AssertionError()

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PackagesListConfig) return false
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
    public val ADAPTER: ProtoAdapter<PackagesListConfig> = PackagesListConfigAdapter()
  }
}
