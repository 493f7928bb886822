package perfetto.protos

import collections.ListJoining
import com.squareup.wire.Message
import com.squareup.wire.WireEnum
import com.squareup.wire.internal.Internal
import helpers.ListHashing
import okio.ByteString

class TrackEvent(
    categories: List<String> = emptyList(),
    @JvmField
    val name: String? = null,
    @JvmField
    val type: Type? = null,
    @JvmField
    val track_uuid: Long? = null
) : Message(ADAPTER, ByteString.EMPTY) {
  /**
   * Not a constructor parameter, so every instance holds null here.
   */
  @JvmField
  val name_iid: Long? = null

  @JvmField
  val categories: List<String> = Internal.a("categories", categories)

  init {
    // At most one of name_iid and name may be set; require throws IllegalArgumentException
    // otherwise.
    require((if (name_iid != null) 1 else 0) + (if (name != null) 1 else 0) <= 1) {
      "At most one of name_iid, name may be non-null"
    }
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TrackEvent) return false
    return a() == other.a()
        && categories == other.categories
        && name_iid == other.name_iid
        && name == other.name
        && type == other.type
        && track_uuid == other.track_uuid
  }

  public override fun hashCode(): Int {
    // c caches the hash, with 0 meaning not computed, so a hash of 0 is recomputed on each call.
    var result = c
    if (result == 0) {
      result = a().hashCode() * 37
      result = ListHashing.combineHash(categories, result, 37)
      result = result + (name_iid?.hashCode() ?: 0)
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + (track_uuid?.hashCode() ?: 0)
      c = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-empty or non-null fields are listed, in declaration order.
    if (categories.isNotEmpty()) result += """categories=${Internal.c(categories)}"""
    if (name_iid != null) result += """name_iid=$name_iid"""
    if (name != null) result += """name=${Internal.b(name)}"""
    if (type != null) result += """type=$type"""
    if (track_uuid != null) result += """track_uuid=$track_uuid"""
    return ListJoining.join(result, ", ", "TrackEvent{", "}", null, 56)
  }

  /**
   * value is the number written on the wire (1 or 2); renumbering a constant changes the encoded
   * data.
   */
  public enum class Type(
    override val value: Int,
  ) : WireEnum {
    TYPE_SLICE_BEGIN(1),
    TYPE_SLICE_END(2);

    public companion object {
      @JvmField
      public val ADAPTER: TrackEventTypeAdapter = TrackEventTypeAdapter(Type::class)
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: TrackEventAdapter = TrackEventAdapter(TrackEvent::class)
  }
}
