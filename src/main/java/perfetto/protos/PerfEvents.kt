/*
 * Message classes that hold no field values of their own: each adapter passes null for every
 * tagged field, and Wire's encodeWithTag writes nothing for null while encodedSizeWithTag counts
 * it as 0. A message therefore encodes to exactly its unknownFields bytes. Each class's only
 * constructor hands Message ByteString.EMPTY as unknownFields. The adapters work in one direction:
 * size and both encoders run, while decode, redact and newBuilder throw
 * UnsupportedOperationException. The Timebase adapter calls the Counter, PerfClock, Tracepoint and
 * RawEvent adapters for its tagged fields.
 */
package perfetto.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import okio.ByteString

/**
 * Equality and hashing rest on unknownFields alone, so two instances are equal exactly when their unknownFields values
 * are equal.
 */
class PerfEvents protected constructor() : Message<PerfEvents, Nothing>(ADAPTER, ByteString.EMPTY) {
    /**
     * Message's second type argument is Nothing, so there is no builder type to return; this
     * override can only throw, and any code that copies a message through newBuilder fails here.
     */
    override fun newBuilder(): Nothing = throw UnsupportedOperationException()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PerfEvents) return false
        // ByteString compares contents, so two distinct instances holding the same unknown bytes
        // count as equal; no other state takes part.
        if (this.unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * Unlike the nested messages, this is not cached. It stays consistent with equals because both
     * use only unknownFields.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Prints no content, so instances that differ in unknownFields print the same.
     */
    override fun toString(): String = "PerfEvents{}"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PerfEvents> = object : ProtoAdapter<PerfEvents>(
                FieldEncoding.LENGTH_DELIMITED,
                PerfEvents::class,
                null,
                Syntax.PROTO_2,
                null
        ) {
            // With no tagged fields the size is just the unknown bytes, so 7 unknown bytes give 7.
            // This must equal what both encode overloads write.
            override fun encodedSize(value: PerfEvents): Int {
                var size = value.unknownFields.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: PerfEvents) {
                // Writes the stored bytes raw, with no tag or length; when PerfEvents is embedded
                // under a tag, the LENGTH_DELIMITED encoding chosen above makes Wire put the tag
                // and an encodedSize length prefix in front.
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: PerfEvents) {
                // A single write, the same as the forward encoder, so there is no field order to
                // mirror.
                writer.writeBytes(value.unknownFields)
            }

            // Encode-only, like the other adapters of these messages.
            override fun decode(reader: ProtoReader): PerfEvents = throw UnsupportedOperationException()

            // Redaction is unsupported, so redacting any message tree that contains a PerfEvents
            // throws.
            override fun redact(value: PerfEvents): PerfEvents = throw UnsupportedOperationException()
        }
    }

    /**
     * Numbers are not contiguous, since 3 to 9 have no constant; the wire carries value, not the
     * ordinal, so reordering the constants changes nothing on the wire, but changing a number
     * does.
     */
    enum class Counter(override val value: Int) : WireEnum {
        UNKNOWN_COUNTER(0),
        SW_CPU_CLOCK(1),
        SW_PAGE_FAULTS(2),
        HW_CPU_CYCLES(10),
        HW_INSTRUCTIONS(11)
        ;

        companion object {
            @JvmField
            val ADAPTER: EnumAdapter<Counter> = object : EnumAdapter<Counter>(Counter::class, Syntax.PROTO_2, UNKNOWN_COUNTER) {
                // Linear search over the array that values() returns on each call: 10 yields
                // HW_CPU_CYCLES, while 3 or 12 match no constant and yield null.
                override fun fromValue(value: Int): Counter? = Counter.values().firstOrNull { it.value == value }
            }
        }
    }

    /**
     * Unlike Counter, the numbers here run without gaps from 0 to 4.
     */
    enum class PerfClock(override val value: Int) : WireEnum {
        UNKNOWN_PERF_CLOCK(0),
        PERF_CLOCK_REALTIME(1),
        PERF_CLOCK_MONOTONIC(2),
        PERF_CLOCK_MONOTONIC_RAW(3),
        PERF_CLOCK_BOOTTIME(4)
        ;

        companion object {
            @JvmField
            val ADAPTER: EnumAdapter<PerfClock> = object : EnumAdapter<PerfClock>(PerfClock::class, Syntax.PROTO_2, UNKNOWN_PERF_CLOCK) {
                // The same lookup as Counter's: 4 yields PERF_CLOCK_BOOTTIME, while 5 or -1 yield
                // null.
                override fun fromValue(value: Int): PerfClock? = PerfClock.values().firstOrNull { it.value == value }
            }
        }
    }

    /**
     * Embedded as tag 5 by the Timebase adapter; like the outer class, it keeps no state beyond
     * unknownFields.
     */
    class RawEvent protected constructor() : Message<RawEvent, Nothing>(ADAPTER, ByteString.EMPTY) {
        override fun newBuilder(): Nothing = throw UnsupportedOperationException()

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is RawEvent) return false
            if (this.unknownFields != other.unknownFields) return false
            return true
        }

        /**
         * Each field adds 0, so the result is unknownFields.hashCode() times 37^4 = 1874161, in wrapping Int
         * arithmetic. If that product is 0, the cache never fills and the hash is recomputed on
         * each call, with the same result.
         */
        override fun hashCode(): Int {
            // Cached; 0 means not computed yet
            var result = this.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + 0
                result = result * 37 + 0
                result = result * 37 + 0
                result = result * 37 + 0
                // The store is a plain field write, so concurrent first callers may each compute
                // the hash, but they all get the same value.
                this.hashCode = result
            }
            return result
        }

        /**
         * Joining an empty list with this prefix and suffix always gives "RawEvent{}", whatever
         * unknownFields holds.
         */
        override fun toString(): String = listOf<String>().joinToString(", ",
                "RawEvent{",
                "}")

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<RawEvent> = object : ProtoAdapter<RawEvent>(
                    FieldEncoding.LENGTH_DELIMITED,
                    RawEvent::class,
                    null,
                    Syntax.PROTO_2,
                    null
            ) {
                // The four tagged sizes plus unknownFields must add up to exactly what either encoder
                // writes.
                override fun encodedSize(value: RawEvent): Int {
                    // For example, with 3 unknown bytes each null field adds 0, so the total is 3.
                    var size = value.unknownFields.size
                    // Tag 1 is UINT32 and tags 2 to 4 are UINT64; with a null value the type makes
                    // no size difference, but it will once real values are passed.
                    size += ProtoAdapter.UINT32.encodedSizeWithTag(1, null)
                    size += ProtoAdapter.UINT64.encodedSizeWithTag(2, null)
                    size += ProtoAdapter.UINT64.encodedSizeWithTag(3, null)
                    size += ProtoAdapter.UINT64.encodedSizeWithTag(4, null)
                    return size
                }

                override fun encode(writer: ProtoWriter, value: RawEvent) {
                    // Tags 1 to 4 are written before unknownFields. The reverse encoder below must keep the
                    // mirror of this order so both writers produce the same bytes.
                    ProtoAdapter.UINT32.encodeWithTag(writer, 1, null)
                    ProtoAdapter.UINT64.encodeWithTag(writer, 2, null)
                    ProtoAdapter.UINT64.encodeWithTag(writer, 3, null)
                    ProtoAdapter.UINT64.encodeWithTag(writer, 4, null)
                    // The unknown bytes go last and unchanged, after any tagged fields.
                    writer.writeBytes(value.unknownFields)
                }

                // The reverse writer takes the fields last to first
                override fun encode(writer: ReverseProtoWriter, value: RawEvent) {
                    // unknownFields comes first here because it is last in the forward encoder.
                    writer.writeBytes(value.unknownFields)
                    ProtoAdapter.UINT64.encodeWithTag(writer, 4, null)
                    ProtoAdapter.UINT64.encodeWithTag(writer, 3, null)
                    ProtoAdapter.UINT64.encodeWithTag(writer, 2, null)
                    ProtoAdapter.UINT32.encodeWithTag(writer, 1, null)
                }

                // Encode-only, like the other adapters of these messages.
                override fun decode(reader: ProtoReader): RawEvent = throw UnsupportedOperationException()

                override fun redact(value: RawEvent): RawEvent = throw UnsupportedOperationException()
            }
        }
    }

    /**
     * Embedded by no adapter shown here; its own adapter embeds PerfClock under tag 11, Counter
     * under 4, Tracepoint under 3 and RawEvent under 5.
     */
    class Timebase protected constructor() : Message<Timebase, Nothing>(ADAPTER, ByteString.EMPTY) {
        override fun newBuilder(): Nothing = throw UnsupportedOperationException()

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Timebase) return false
            if (this.unknownFields != other.unknownFields) return false
            return true
        }

        /**
         * Seven zero contributions give unknownFields.hashCode() times 37^7. That factor exceeds the Int
         * range, so the product wraps modulo 2^32.
         */
        override fun hashCode(): Int {
            // Cached; 0 means not computed yet
            var result = this.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + 0
                result = result * 37 + 0
                result = result * 37 + 0
                result = result * 37 + 0
                result = result * 37 + 0
                result = result * 37 + 0
                result = result * 37 + 0
                this.hashCode = result
            }
            return result
        }

        override fun toString(): String = listOf<String>().joinToString(", ",
                "Timebase{",
                "}")

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<Timebase> = object : ProtoAdapter<Timebase>(
                    FieldEncoding.LENGTH_DELIMITED,
                    Timebase::class,
                    null,
                    Syntax.PROTO_2,
                    null
            ) {
                // The terms are summed in a different order from the encoders (2, 1, 4, 3, 5, 11,
                // 10); that does not matter for a sum, but the set of tags must match the encoders
                // exactly.
                override fun encodedSize(value: Timebase): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.UINT64.encodedSizeWithTag(2, null)
                    size += ProtoAdapter.UINT64.encodedSizeWithTag(1, null)
                    // For the nested message adapters, a non-null value would add a tag, a length
                    // varint and the nested encodedSize; with null, each adds 0.
                    size += Counter.ADAPTER.encodedSizeWithTag(4, null)
                    size += Tracepoint.ADAPTER.encodedSizeWithTag(3, null)
                    size += RawEvent.ADAPTER.encodedSizeWithTag(5, null)
                    size += PerfClock.ADAPTER.encodedSizeWithTag(11, null)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(10, null)
                    return size
                }

                override fun encode(writer: ProtoWriter, value: Timebase) {
                    // The forward order is 11, 10, 2, 1, 4, 3, 5, not ascending tag order, and any
                    // reader of these bytes sees the fields in this order.
                    PerfClock.ADAPTER.encodeWithTag(writer, 11, null)
                    ProtoAdapter.STRING.encodeWithTag(writer, 10, null)
                    ProtoAdapter.UINT64.encodeWithTag(writer, 2, null)
                    ProtoAdapter.UINT64.encodeWithTag(writer, 1, null)
                    Counter.ADAPTER.encodeWithTag(writer, 4, null)
                    Tracepoint.ADAPTER.encodeWithTag(writer, 3, null)
                    RawEvent.ADAPTER.encodeWithTag(writer, 5, null)
                    writer.writeBytes(value.unknownFields)
                }

                // The reverse writer takes the fields last to first
                override fun encode(writer: ReverseProtoWriter, value: Timebase) {
                    // This exactly mirrors the forward encoder: unknownFields, then 5, 3, 4, 1, 2,
                    // 10, 11. ReverseProtoWriter builds its output from the end backwards, so the
                    // finished bytes come out in forward order.
                    writer.writeBytes(value.unknownFields)
                    RawEvent.ADAPTER.encodeWithTag(writer, 5, null)
                    Tracepoint.ADAPTER.encodeWithTag(writer, 3, null)
                    Counter.ADAPTER.encodeWithTag(writer, 4, null)
                    ProtoAdapter.UINT64.encodeWithTag(writer, 1, null)
                    ProtoAdapter.UINT64.encodeWithTag(writer, 2, null)
                    ProtoAdapter.STRING.encodeWithTag(writer, 10, null)
                    PerfClock.ADAPTER.encodeWithTag(writer, 11, null)
                }

                // Encode-only, like the other adapters of these messages.
                override fun decode(reader: ProtoReader): Timebase = throw UnsupportedOperationException()

                override fun redact(value: Timebase): Timebase = throw UnsupportedOperationException()
            }
        }
    }

    /**
     * Embedded as tag 3 by the Timebase adapter; its own adapter writes two string fields, tags 1
     * and 2, each passed null.
     */
    class Tracepoint protected constructor() : Message<Tracepoint, Nothing>(ADAPTER, ByteString.EMPTY) {
        override fun newBuilder(): Nothing = throw UnsupportedOperationException()

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Tracepoint) return false
            if (this.unknownFields != other.unknownFields) return false
            return true
        }

        /**
         * Two zero contributions give unknownFields.hashCode() times 37^2 = 1369.
         */
        override fun hashCode(): Int {
            // Cached; 0 means not computed yet
            var result = this.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + 0
                result = result * 37 + 0
                this.hashCode = result
            }
            return result
        }

        /**
         * An empty field list means this always prints "Tracepoint{}".
         */
        override fun toString(): String = listOf<String>().joinToString(", ",
                "Tracepoint{",
                "}")

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<Tracepoint> = object : ProtoAdapter<Tracepoint>(
                    FieldEncoding.LENGTH_DELIMITED,
                    Tracepoint::class,
                    null,
                    Syntax.PROTO_2,
                    null
            ) {
                override fun encodedSize(value: Tracepoint): Int {
                    var size = value.unknownFields.size
                    // STRING with null adds 0; a non-null string would add a tag, a length varint
                    // and its UTF-8 bytes.
                    size += ProtoAdapter.STRING.encodedSizeWithTag(1, null)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, null)
                    return size
                }

                override fun encode(writer: ProtoWriter, value: Tracepoint) {
                    // Tag 1 precedes tag 2, then unknownFields. The reverse encoder lists the same three
                    // steps in the opposite order.
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, null)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, null)
                    writer.writeBytes(value.unknownFields)
                }

                // The reverse writer takes the fields last to first
                override fun encode(writer: ReverseProtoWriter, value: Tracepoint) {
                    writer.writeBytes(value.unknownFields)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, null)
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, null)
                }

                // Encode-only, like the other adapters of these messages.
                override fun decode(reader: ProtoReader): Tracepoint = throw UnsupportedOperationException()

                // As with the other messages here, redacting a Tracepoint throws instead of
                // returning a copy.
                override fun redact(value: Tracepoint): Tracepoint = throw UnsupportedOperationException()
            }
        }
    }
}
