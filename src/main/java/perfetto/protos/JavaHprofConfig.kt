/*
 * Heap dump config message and its nested ContinuousDumpConfig, neither with field values of its
 * own. Each compares equal by unknown fields only and serializes through its companion ADAPTER,
 * implemented in JavaHprofConfigAdapter and JavaHprofConfigContinuousDumpConfigAdapter.
 */
package perfetto.protos

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import okio.ByteString

/**
 * Java heap dump config.
 */
public class JavaHprofConfig protected constructor() : Message<JavaHprofConfig, Nothing>(ADAPTER, ByteString.EMPTY) {
  /**
   * Nothing-typed, so no builder is available for this message.
   */
  public override fun newBuilder(): Nothing = throw AssertionError()

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is JavaHprofConfig) return false
    // Every instance gets ByteString.EMPTY from the constructor, so this check alone decides
    // equality.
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
    public val ADAPTER: ProtoAdapter<JavaHprofConfig> = JavaHprofConfigAdapter()
  }

  /**
   * Nested config with the same equality rule as the outer message, but its hashCode and toString
   * complete normally.
   */
  public class ContinuousDumpConfig protected constructor() :
      Message<ContinuousDumpConfig, Nothing>(ADAPTER, ByteString.EMPTY) {
    public override fun newBuilder(): Nothing = throw AssertionError()

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ContinuousDumpConfig) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    public override fun hashCode(): Int {
      // super.hashCode caches the result, and 0 means not yet computed, so a computed value of 0
      // would be recomputed on every call.
      var result = super.hashCode
      if (result == 0) {
        // Both unset fields hash as 0.
        result = (unknownFields.hashCode() * 37 + 0) * 37 + 0
        super.hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      // No entries are added, so this always yields ContinuousDumpConfig{}.
      return result.joinToString(prefix = "ContinuousDumpConfig{", separator = ", ", postfix = "}")
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ContinuousDumpConfig> = JavaHprofConfigContinuousDumpConfigAdapter()
    }
  }
}
