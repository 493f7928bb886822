/*
 * Models a data-source configuration as an immutable Wire message. Callers set any subset of
 * nullable fields through named constructor arguments, and null means the field is absent.
 * Equality, hashing and toString walk the same field list, so a field added to the constructor
 * must also be added to all three and to the adapter. All byte-level work goes through the
 * companion ADAPTER, a DataSourceConfigAdapter that can size and encode a value but throws on
 * decode and redact. The nested SessionInitiator enum maps its two wire numbers to constants and
 * back.
 */
package perfetto.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * unknownFields is handed unchanged to the Message base, and the adapter writes it after the known
 * fields, so bytes held there survive re-encoding; it defaults to an empty ByteString.
 */
class DataSourceConfig(
  val name: String? = null,
  val target_buffer: Int? = null,
  val trace_duration_ms: Int? = null,
  val stop_timeout_ms: Int? = null,
  val enable_extra_guardrails: Boolean? = null,
  val session_initiator: SessionInitiator? = null,
  val tracing_session_id: Long? = null,
  val ftrace_config: FtraceConfig? = null,
  val inode_file_config: InodeFileConfig? = null,
  val process_stats_config: ProcessStatsConfig? = null,
  val sys_stats_config: SysStatsConfig? = null,
  val heapprofd_config: HeapprofdConfig? = null,
  val java_hprof_config: JavaHprofConfig? = null,
  val android_power_config: AndroidPowerConfig? = null,
  val android_log_config: AndroidLogConfig? = null,
  val gpu_counter_config: GpuCounterConfig? = null,
  val packages_list_config: PackagesListConfig? = null,
  val perf_event_config: PerfEventConfig? = null,
  val vulkan_memory_config: VulkanMemoryConfig? = null,
  val track_event_config: TrackEventConfig? = null,
  val android_polled_state_config: AndroidPolledStateConfig? = null,
  val chrome_config: ChromeConfig? = null,
  val interceptor_config: InterceptorConfig? = null,
  val legacy_config: String? = null,
  val for_testing: TestConfig? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DataSourceConfig, Nothing>(ADAPTER, unknownFields) {
  // This message has no builder.
  override fun newBuilder(): Nothing = throw UnsupportedOperationException()

  /**
   * Compares unknownFields first and then each field with ==, so nested configs are compared
   * through their own equals, and two values that differ only in unknown bytes are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DataSourceConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (target_buffer != other.target_buffer) return false
    if (trace_duration_ms != other.trace_duration_ms) return false
    if (stop_timeout_ms != other.stop_timeout_ms) return false
    if (enable_extra_guardrails != other.enable_extra_guardrails) return false
    if (session_initiator != other.session_initiator) return false
    if (tracing_session_id != other.tracing_session_id) return false
    if (ftrace_config != other.ftrace_config) return false
    if (inode_file_config != other.inode_file_config) return false
    if (process_stats_config != other.process_stats_config) return false
    if (sys_stats_config != other.sys_stats_config) return false
    if (heapprofd_config != other.heapprofd_config) return false
    if (java_hprof_config != other.java_hprof_config) return false
    if (android_power_config != other.android_power_config) return false
    if (android_log_config != other.android_log_config) return false
    if (gpu_counter_config != other.gpu_counter_config) return false
    if (packages_list_config != other.packages_list_config) return false
    if (perf_event_config != other.perf_event_config) return false
    if (vulkan_memory_config != other.vulkan_memory_config) return false
    if (track_event_config != other.track_event_config) return false
    if (android_polled_state_config != other.android_polled_state_config) return false
    if (chrome_config != other.chrome_config) return false
    if (interceptor_config != other.interceptor_config) return false
    if (legacy_config != other.legacy_config) return false
    if (for_testing != other.for_testing) return false
    return true
  }

  /**
   * Mixes unknownFields and then each field in declaration order as result * 37 + field hash,
   * using 0 for a null field. It stores the total in the base class's hashCode slot, so later
   * calls return it without rehashing.
   */
  override fun hashCode(): Int {
    @Suppress("DEPRECATION")
    var result = super.hashCode
    // 0 marks the slot as not yet computed, so a value whose mixed hash happens to be 0 is
    // recomputed on every call; the cache stays valid only because every field is a val.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (target_buffer?.hashCode() ?: 0)
      result = result * 37 + (trace_duration_ms?.hashCode() ?: 0)
      result = result * 37 + (stop_timeout_ms?.hashCode() ?: 0)
      result = result * 37 + (enable_extra_guardrails?.hashCode() ?: 0)
      result = result * 37 + (session_initiator?.hashCode() ?: 0)
      result = result * 37 + (tracing_session_id?.hashCode() ?: 0)
      result = result * 37 + (ftrace_config?.hashCode() ?: 0)
      result = result * 37 + (inode_file_config?.hashCode() ?: 0)
      result = result * 37 + (process_stats_config?.hashCode() ?: 0)
      result = result * 37 + (sys_stats_config?.hashCode() ?: 0)
      result = result * 37 + (heapprofd_config?.hashCode() ?: 0)
      result = result * 37 + (java_hprof_config?.hashCode() ?: 0)
      result = result * 37 + (android_power_config?.hashCode() ?: 0)
      result = result * 37 + (android_log_config?.hashCode() ?: 0)
      result = result * 37 + (gpu_counter_config?.hashCode() ?: 0)
      result = result * 37 + (packages_list_config?.hashCode() ?: 0)
      result = result * 37 + (perf_event_config?.hashCode() ?: 0)
      result = result * 37 + (vulkan_memory_config?.hashCode() ?: 0)
      result = result * 37 + (track_event_config?.hashCode() ?: 0)
      result = result * 37 + (android_polled_state_config?.hashCode() ?: 0)
      result = result * 37 + (chrome_config?.hashCode() ?: 0)
      result = result * 37 + (interceptor_config?.hashCode() ?: 0)
      result = result * 37 + (legacy_config?.hashCode() ?: 0)
      result = result * 37 + (for_testing?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields, in declaration order, joined by ", ". With target_buffer = 1 and
   * trace_duration_ms = 500 set and all else null, it yields DataSourceConfig{target_buffer=1,
   * trace_duration_ms=500}; with nothing set, it yields DataSourceConfig{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    // The two free-form strings, name here and legacy_config below, pass through Wire's sanitize
    // before being embedded, while numeric and message fields use their own toString.
    if (name != null) result += """name=${sanitize(name)}"""
    if (target_buffer != null) result += """target_buffer=$target_buffer"""
    if (trace_duration_ms != null) result += """trace_duration_ms=$trace_duration_ms"""
    if (stop_timeout_ms != null) result += """stop_timeout_ms=$stop_timeout_ms"""
    if (enable_extra_guardrails != null) result +=
        """enable_extra_guardrails=$enable_extra_guardrails"""
    if (session_initiator != null) result += """session_initiator=$session_initiator"""
    if (tracing_session_id != null) result += """tracing_session_id=$tracing_session_id"""
    if (ftrace_config != null) result += """ftrace_config=$ftrace_config"""
    if (inode_file_config != null) result += """inode_file_config=$inode_file_config"""
    if (process_stats_config != null) result += """process_stats_config=$process_stats_config"""
    if (sys_stats_config != null) result += """sys_stats_config=$sys_stats_config"""
    if (heapprofd_config != null) result += """heapprofd_config=$heapprofd_config"""
    if (java_hprof_config != null) result += """java_hprof_config=$java_hprof_config"""
    if (android_power_config != null) result +=
        """android_power_config=$android_power_config"""
    if (android_log_config != null) result += """android_log_config=$android_log_config"""
    if (gpu_counter_config != null) result += """gpu_counter_config=$gpu_counter_config"""
    if (packages_list_config != null) result +=
        """packages_list_config=$packages_list_config"""
    if (perf_event_config != null) result += """perf_event_config=$perf_event_config"""
    if (vulkan_memory_config != null) result += """vulkan_memory_config=$vulkan_memory_config"""
    if (track_event_config != null) result += """track_event_config=$track_event_config"""
    if (android_polled_state_config != null) result +=
        """android_polled_state_config=$android_polled_state_config"""
    if (chrome_config != null) result += """chrome_config=$chrome_config"""
    if (interceptor_config != null) result += """interceptor_config=$interceptor_config"""
    if (legacy_config != null) result +=
        """legacy_config=${sanitize(legacy_config)}"""
    if (for_testing != null) result += """for_testing=$for_testing"""
    return result.joinToString(prefix = "DataSourceConfig{", separator = ", ", postfix = "}")
  }

  /**
   * Each constant's value is the number the adapter writes for session_initiator at tag 8, so
   * adding a constant needs a matching branch in fromValue.
   */
  enum class SessionInitiator(
    override val value: Int
  ) : WireEnum {
    SESSION_INITIATOR_UNSPECIFIED(0),
    SESSION_INITIATOR_TRUSTED_SYSTEM(1);

    companion object {
      /**
       * The adapter is built for proto2 with SESSION_INITIATOR_UNSPECIFIED as its identity value,
       * and it resolves numbers through fromValue below.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<SessionInitiator> = object : EnumAdapter<SessionInitiator>(
          SessionInitiator::class,
          Syntax.PROTO_2,
          SESSION_INITIATOR_UNSPECIFIED
      ) {
        override fun fromValue(value: Int): SessionInitiator? = SessionInitiator.fromValue(value)
      }

      /**
       * Maps a wire number to its constant and returns null for any number other than 0 or 1, so
       * the caller can tell an unrecognized value from a known one.
       */
      @JvmStatic
      fun fromValue(value: Int): SessionInitiator? = when (value) {
        0 -> SESSION_INITIATOR_UNSPECIFIED
        1 -> SESSION_INITIATOR_TRUSTED_SYSTEM
        else -> null
      }
    }
  }

  /**
   * ADAPTER is the instance passed to the Message base in the constructor, so the base's encoding
   * helpers run through DataSourceConfigAdapter.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DataSourceConfig> = DataSourceConfigAdapter()
  }
}
