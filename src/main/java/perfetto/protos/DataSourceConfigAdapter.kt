/*
 * Turns a DataSourceConfig into protobuf bytes. encodedSize predicts the byte count, encode with a
 * ProtoWriter writes front to back, and encode with a ReverseProtoWriter writes the same fields
 * back to front so both produce one layout. Every field is optional, and Wire's encodeWithTag and
 * encodedSizeWithTag skip a null value, so only set fields reach the output. The three methods
 * must agree on each field's adapter and tag number, because the size is used to frame this
 * message when it sits inside another. Decoding and redaction throw, so this adapter cannot read
 * bytes back.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax

/**
 * Declared LENGTH_DELIMITED under proto2, so when this message is nested the writer emits a length
 * prefix and then its fields.
 */
internal class DataSourceConfigAdapter : ProtoAdapter<DataSourceConfig>(
  FieldEncoding.LENGTH_DELIMITED, 
  DataSourceConfig::class, 
  null, 
  Syntax.PROTO_2, 
  null
) {
  /**
   * Starts from the raw size of unknownFields and adds, for each set field, its tag key plus its
   * payload; a null field adds 0. Tags 1 to 15 take a one-byte key and tags 100 to 1001 take two,
   * so legacy_config = "abc" at tag 1000 adds 2 key bytes + 1 length byte + 3 = 6 bytes.
   */
  override fun encodedSize(value: DataSourceConfig): Int {
    var size = value.unknownFields.size
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
    // UINT32 treats the Int as unsigned, so a negative target_buffer, trace_duration_ms or
    // stop_timeout_ms costs a five-byte varint.
    size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.target_buffer)
    size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.trace_duration_ms)
    size += ProtoAdapter.UINT32.encodedSizeWithTag(7, value.stop_timeout_ms)
    size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.enable_extra_guardrails)
    size += DataSourceConfig.SessionInitiator.ADAPTER.encodedSizeWithTag(8, value.session_initiator)
    // tracing_session_id goes out as UINT64, so a negative Long is read as its unsigned value and
    // takes ten bytes.
    size += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.tracing_session_id)
    size += FtraceConfig.ADAPTER.encodedSizeWithTag(100, value.ftrace_config)
    size += InodeFileConfig.ADAPTER.encodedSizeWithTag(102, value.inode_file_config)
    size += ProcessStatsConfig.ADAPTER.encodedSizeWithTag(103, value.process_stats_config)
    size += SysStatsConfig.ADAPTER.encodedSizeWithTag(104, value.sys_stats_config)
    size += HeapprofdConfig.ADAPTER.encodedSizeWithTag(105, value.heapprofd_config)
    size += JavaHprofConfig.ADAPTER.encodedSizeWithTag(110, value.java_hprof_config)
    size += AndroidPowerConfig.ADAPTER.encodedSizeWithTag(106, value.android_power_config)
    size += AndroidLogConfig.ADAPTER.encodedSizeWithTag(107, value.android_log_config)
    size += GpuCounterConfig.ADAPTER.encodedSizeWithTag(108, value.gpu_counter_config)
    size += PackagesListConfig.ADAPTER.encodedSizeWithTag(109, value.packages_list_config)
    size += PerfEventConfig.ADAPTER.encodedSizeWithTag(111, value.perf_event_config)
    size += VulkanMemoryConfig.ADAPTER.encodedSizeWithTag(112, value.vulkan_memory_config)
    size += TrackEventConfig.ADAPTER.encodedSizeWithTag(113, value.track_event_config)
    size += AndroidPolledStateConfig.ADAPTER.encodedSizeWithTag(114, value.android_polled_state_config)
    size += ChromeConfig.ADAPTER.encodedSizeWithTag(101, value.chrome_config)
    size += InterceptorConfig.ADAPTER.encodedSizeWithTag(115, value.interceptor_config)
    size += ProtoAdapter.STRING.encodedSizeWithTag(1000, value.legacy_config)
    size += TestConfig.ADAPTER.encodedSizeWithTag(1001, value.for_testing)
    return size
  }

  /**
   * Fields are written in constructor order rather than tag order, for example tag 7 before tag 6
   * and chrome_config at 101 after 114. Protobuf readers accept fields in any order, so only the
   * byte layout depends on this sequence.
   */
  override fun encode(writer: ProtoWriter, value: DataSourceConfig): Unit {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
    ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.target_buffer)
    ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.trace_duration_ms)
    ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.stop_timeout_ms)
    ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.enable_extra_guardrails)
    DataSourceConfig.SessionInitiator.ADAPTER.encodeWithTag(writer, 8, value.session_initiator)
    ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.tracing_session_id)
    FtraceConfig.ADAPTER.encodeWithTag(writer, 100, value.ftrace_config)
    InodeFileConfig.ADAPTER.encodeWithTag(writer, 102, value.inode_file_config)
    ProcessStatsConfig.ADAPTER.encodeWithTag(writer, 103, value.process_stats_config)
    SysStatsConfig.ADAPTER.encodeWithTag(writer, 104, value.sys_stats_config)
    HeapprofdConfig.ADAPTER.encodeWithTag(writer, 105, value.heapprofd_config)
    JavaHprofConfig.ADAPTER.encodeWithTag(writer, 110, value.java_hprof_config)
    AndroidPowerConfig.ADAPTER.encodeWithTag(writer, 106, value.android_power_config)
    AndroidLogConfig.ADAPTER.encodeWithTag(writer, 107, value.android_log_config)
    GpuCounterConfig.ADAPTER.encodeWithTag(writer, 108, value.gpu_counter_config)
    PackagesListConfig.ADAPTER.encodeWithTag(writer, 109, value.packages_list_config)
    PerfEventConfig.ADAPTER.encodeWithTag(writer, 111, value.perf_event_config)
    VulkanMemoryConfig.ADAPTER.encodeWithTag(writer, 112, value.vulkan_memory_config)
    TrackEventConfig.ADAPTER.encodeWithTag(writer, 113, value.track_event_config)
    AndroidPolledStateConfig.ADAPTER.encodeWithTag(writer, 114, value.android_polled_state_config)
    ChromeConfig.ADAPTER.encodeWithTag(writer, 101, value.chrome_config)
    InterceptorConfig.ADAPTER.encodeWithTag(writer, 115, value.interceptor_config)
    ProtoAdapter.STRING.encodeWithTag(writer, 1000, value.legacy_config)
    TestConfig.ADAPTER.encodeWithTag(writer, 1001, value.for_testing)
    // unknownFields goes last, after every known field, so preserved bytes follow the fields this
    // class models.
    writer.writeBytes(value.unknownFields)
  }

  /**
   * ReverseProtoWriter fills its buffer from the end, so each call lands in front of the previous
   * one. Issuing the fields in exact reverse, with unknownFields first, yields the same byte order
   * as the forward encode, and reordering only one of the two methods would make them disagree.
   */
  override fun encode(writer: ReverseProtoWriter, value: DataSourceConfig): Unit {
    writer.writeBytes(value.unknownFields)
    TestConfig.ADAPTER.encodeWithTag(writer, 1001, value.for_testing)
    ProtoAdapter.STRING.encodeWithTag(writer, 1000, value.legacy_config)
    InterceptorConfig.ADAPTER.encodeWithTag(writer, 115, value.interceptor_config)
    ChromeConfig.ADAPTER.encodeWithTag(writer, 101, value.chrome_config)
    AndroidPolledStateConfig.ADAPTER.encodeWithTag(writer, 114, value.android_polled_state_config)
    TrackEventConfig.ADAPTER.encodeWithTag(writer, 113, value.track_event_config)
    VulkanMemoryConfig.ADAPTER.encodeWithTag(writer, 112, value.vulkan_memory_config)
    PerfEventConfig.ADAPTER.encodeWithTag(writer, 111, value.perf_event_config)
    PackagesListConfig.ADAPTER.encodeWithTag(writer, 109, value.packages_list_config)
    GpuCounterConfig.ADAPTER.encodeWithTag(writer, 108, value.gpu_counter_config)
    AndroidLogConfig.ADAPTER.encodeWithTag(writer, 107, value.android_log_config)
    AndroidPowerConfig.ADAPTER.encodeWithTag(writer, 106, value.android_power_config)
    JavaHprofConfig.ADAPTER.encodeWithTag(writer, 110, value.java_hprof_config)
    HeapprofdConfig.ADAPTER.encodeWithTag(writer, 105, value.heapprofd_config)
    SysStatsConfig.ADAPTER.encodeWithTag(writer, 104, value.sys_stats_config)
    ProcessStatsConfig.ADAPTER.encodeWithTag(writer, 103, value.process_stats_config)
    InodeFileConfig.ADAPTER.encodeWithTag(writer, 102, value.inode_file_config)
    FtraceConfig.ADAPTER.encodeWithTag(writer, 100, value.ftrace_config)
    ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.tracing_session_id)
    DataSourceConfig.SessionInitiator.ADAPTER.encodeWithTag(writer, 8, value.session_initiator)
    ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.enable_extra_guardrails)
    ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.stop_timeout_ms)
    ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.trace_duration_ms)
    ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.target_buffer)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
  }

  // Only encoding is supported.
  override fun decode(reader: ProtoReader): DataSourceConfig = throw UnsupportedOperationException()

  /**
   * Redacting a DataSourceConfig throws rather than returning a copy.
   */
  override fun redact(value: DataSourceConfig): DataSourceConfig = throw UnsupportedOperationException()
}
