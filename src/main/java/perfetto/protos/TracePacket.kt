/*
 * Models a trace packet as an immutable Wire message whose encoding is done by TracePacketAdapter
 * through the companion ADAPTER. Only timestamp, timestamp_clock_id, track_event and
 * trusted_packet_sequence_id come from the constructor; the other seven properties are fixed at
 * null. equals and hashCode cover the unknown fields and all eleven properties, so equal packets
 * always hash alike, while toString lists only the non-null properties. SequenceFlags gives names
 * to the flag numbers, though the sequence_flags property itself is a plain Int.
 */
package perfetto.protos

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import okio.ByteString

/**
 * The base Message receives ByteString.EMPTY, so unknownFields is always empty for packets built
 * here.
 */
class TracePacket(
  val timestamp: Long?,
  val timestamp_clock_id: Int?,
  val track_event: TrackEvent?,
  val trusted_packet_sequence_id: Int?
) : Message<TracePacket, Nothing>(ADAPTER, ByteString.EMPTY) {
  /**
   * This and the next six properties start as null and have no setter or constructor parameter, so
   * they never differ between instances and add nothing to the encoded output.
   */
  val track_descriptor: TrackDescriptor? = null

  val ui_state: UiState? = null

  val compressed_packets: ByteString? = null

  val interned_data: InternedData? = null

  val sequence_flags: Int? = null

  val incremental_state_cleared: Boolean? = null

  val trace_packet_defaults: TracePacketDefaults? = null

  /**
   * No builder exists, and this call always throws, so a changed packet has to be built through
   * the constructor.
   */
  override fun newBuilder(): Nothing = throw UnsupportedOperationException()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TracePacket) return false
    if (unknownFields != other.unknownFields) return false
    if (timestamp != other.timestamp) return false
    if (timestamp_clock_id != other.timestamp_clock_id) return false
    if (track_event != other.track_event) return false
    if (track_descriptor != other.track_descriptor) return false
    if (ui_state != other.ui_state) return false
    if (compressed_packets != other.compressed_packets) return false
    if (trusted_packet_sequence_id != other.trusted_packet_sequence_id) return false
    if (interned_data != other.interned_data) return false
    if (sequence_flags != other.sequence_flags) return false
    if (incremental_state_cleared != other.incremental_state_cleared) return false
    if (trace_packet_defaults != other.trace_packet_defaults) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, and zero marks it as not computed. Each property is
    // folded in as result * 37 + its hash, with null counting as 0. For example, with only
    // timestamp set, the unknown-field hash h becomes h * 37 + timestamp's hash and is then
    // multiplied by 37 ten more times.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (timestamp?.hashCode() ?: 0)
      result = result * 37 + (timestamp_clock_id?.hashCode() ?: 0)
      result = result * 37 + (track_event?.hashCode() ?: 0)
      result = result * 37 + (track_descriptor?.hashCode() ?: 0)
      result = result * 37 + (ui_state?.hashCode() ?: 0)
      result = result * 37 + (compressed_packets?.hashCode() ?: 0)
      result = result * 37 + (trusted_packet_sequence_id?.hashCode() ?: 0)
      result = result * 37 + (interned_data?.hashCode() ?: 0)
      result = result * 37 + (sequence_flags?.hashCode() ?: 0)
      result = result * 37 + (incremental_state_cleared?.hashCode() ?: 0)
      result = result * 37 + (trace_packet_defaults?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null properties are skipped rather than printed, so a packet with only timestamp 5 prints as
    // TracePacket{timestamp=5}.
    timestamp?.let { result += """timestamp=$it""" }
    timestamp_clock_id?.let { result += """timestamp_clock_id=$it""" }
    track_event?.let { result += """track_event=$it""" }
    track_descriptor?.let { result += """track_descriptor=$it""" }
    ui_state?.let { result += """ui_state=$it""" }
    compressed_packets?.let { result += """compressed_packets=$it""" }
    trusted_packet_sequence_id?.let { result += """trusted_packet_sequence_id=$it""" }
    interned_data?.let { result += """interned_data=$it""" }
    sequence_flags?.let { result += """sequence_flags=$it""" }
    incremental_state_cleared?.let { result += """incremental_state_cleared=$it""" }
    trace_packet_defaults?.let { result += """trace_packet_defaults=$it""" }
    return result.joinToString(prefix = "TracePacket{", separator = ", ", postfix = "}")
  }

  /**
   * Each constant carries its proto number, and SEQ_UNSPECIFIED (0) is passed to the adapter as
   * its identity value.
   */
  enum class SequenceFlags(override val value: Int) : WireEnum {
    SEQ_UNSPECIFIED(0),

    SEQ_INCREMENTAL_STATE_CLEARED(1),

    SEQ_NEEDS_INCREMENTAL_STATE(2);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<SequenceFlags> = SequenceFlagsAdapter(SequenceFlags::class, SEQ_UNSPECIFIED)

      @JvmStatic
      fun fromValue(value: Int): SequenceFlags? = when (value) {
        0 -> SEQ_UNSPECIFIED
        1 -> SEQ_INCREMENTAL_STATE_CLEARED
        2 -> SEQ_NEEDS_INCREMENTAL_STATE
        else -> null
      }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TracePacket> = TracePacketAdapter(TracePacket::class)
  }
}
