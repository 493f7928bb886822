package perfetto.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import app.layout.LayoutHelpers

/**
 * Equality and hashing rest on a() alone, so two instances are equal exactly when their a() values
 * are equal.
 */
class PerfEvents protected constructor() : Message(null, null) {
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PerfEvents) return false
        if (this.a() != other.a()) return false
        return true
    }

    /**
     * Unlike the nested messages, this is not cached. It stays consistent with equals because both
     * use only a().
     */
    override fun hashCode(): Int = a().hashCode()

    /**
     * Prints no content, so instances that differ in a() print the same.
     */
    override fun toString(): String = "PerfEvents{}"

    companion object {
        @JvmField
        val adapter: ProtoAdapter<PerfEvents> = object : ProtoAdapter<PerfEvents>(
                FieldEncoding.LENGTH_DELIMITED,
                PerfEvents::class,
                Syntax.PROTO_2,
                null
        ) {
            // Must equal the byte count that encode writes, because a length-delimited message
            // nested in another is prefixed with this size.
            override fun encodedSize(value: PerfEvents): Int {
                var size = value.a().f()
                return size
            }

            override fun encode(writer: ProtoWriter, value: PerfEvents) {
                writer.writeBytes(value.a())
            }

            override fun encode(writer: ReverseProtoWriter, value: PerfEvents) {
                writer.writeBytes(value.a())
            }
        }
    }

    /**
     * The numbers, not the names or their order, go on the wire, so existing values must not
     * change. The gap from 2 to 10 is part of that numbering.
     */
    enum class Counter(override val value: Int) : WireEnum {
        UNKNOWN_COUNTER(0),
        SW_CPU_CLOCK(1),
        SW_PAGE_FAULTS(2),
        HW_CPU_CYCLES(10),
        HW_INSTRUCTIONS(11)
        ;

        companion object {
            /**
             * UNKNOWN_COUNTER is passed as the adapter's identity value, so it should keep the
             * number 0.
             */
            @JvmField
            val adapter: EnumAdapter<Counter> = object : EnumAdapter<Counter>(Counter::class, Syntax.PROTO_2, UNKNOWN_COUNTER) {
            }
        }
    }

    enum class PerfClock(override val value: Int) : WireEnum {
        UNKNOWN_PERF_CLOCK(0),
        PERF_CLOCK_REALTIME(1),
        PERF_CLOCK_MONOTONIC(2),
        PERF_CLOCK_MONOTONIC_RAW(3),
        PERF_CLOCK_BOOTTIME(4)
        ;

        companion object {
            /**
             * UNKNOWN_PERF_CLOCK is the identity value here and keeps the number 0.
             */
            @JvmField
            val adapter: EnumAdapter<PerfClock> = object : EnumAdapter<PerfClock>(PerfClock::class, Syntax.PROTO_2, UNKNOWN_PERF_CLOCK) {
            }
        }
    }

    class RawEvent protected constructor() : Message(null, null) {
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is RawEvent) return false
            if (this.a() != other.a()) return false
            return true
        }

        /**
         * Each field adds 0, so the result is a().hashCode() times 37^4 = 1874161, in wrapping Int
         * arithmetic. If that product is 0, the cache never fills and the hash is recomputed on
         * each call, with the same result.
         */
        override fun hashCode(): Int {
            // Cached; 0 means not computed yet
            var result = this.hashCode
            if (result == 0) {
                result = a().hashCode()
                result = result * 37 + 0
                result = result * 37 + 0
                result = result * 37 + 0
                result = result * 37 + 0
                this.hashCode = result
            }
            return result
        }

        override fun toString(): String = LayoutHelpers.joinWithTransform(
                ", ",
                "RawEvent{",
                "}",
                null,
                56
        )

        companion object {
            @JvmField
            val adapter: ProtoAdapter<RawEvent> = object : ProtoAdapter<RawEvent>(
                    FieldEncoding.LENGTH_DELIMITED,
                    RawEvent::class,
                    Syntax.PROTO_2,
                    null
            ) {
                // The four tagged sizes plus a() must add up to exactly what either encoder
                // writes.
                override fun encodedSize(value: RawEvent): Int {
                    var size = value.a().f()
                    size += ProtoAdapter.h.encodedSizeWithTag(1, null)
                    size += ProtoAdapter.m.encodedSizeWithTag(2, null)
                    size += ProtoAdapter.m.encodedSizeWithTag(3, null)
                    size += ProtoAdapter.m.encodedSizeWithTag(4, null)
                    return size
                }

                override fun encode(writer: ProtoWriter, value: RawEvent) {
                    // Tags 1 to 4 are written before a(). The reverse encoder below must keep the
                    // mirror of this order so both writers produce the same bytes.
                    ProtoAdapter.h.encodeWithTag(writer, 1, null)
                    ProtoAdapter.m.encodeWithTag(writer, 2, null)
                    ProtoAdapter.m.encodeWithTag(writer, 3, null)
                    ProtoAdapter.m.encodeWithTag(writer, 4, null)
                    writer.writeBytes(value.a())
                }

                // The reverse writer takes the fields last to first
                override fun encode(writer: ReverseProtoWriter, value: RawEvent) {
                    // a() comes first here because it is last in the forward encoder.
                    writer.writeBytes(value.a())
                    ProtoAdapter.m.encodeWithTag(writer, 4, null)
                    ProtoAdapter.m.encodeWithTag(writer, 3, null)
                    ProtoAdapter.m.encodeWithTag(writer, 2, null)
                    ProtoAdapter.h.encodeWithTag(writer, 1, null)
                }
            }
        }
    }

    class Timebase protected constructor() : Message(null, null) {
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Timebase) return false
            if (this.a() != other.a()) return false
            return true
        }

        /**
         * Seven zero contributions give a().hashCode() times 37^7. That factor exceeds the Int
         * range, so the product wraps modulo 2^32.
         */
        override fun hashCode(): Int {
            // Cached; 0 means not computed yet
            var result = this.hashCode
            if (result == 0) {
                result = a().hashCode()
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

        override fun toString(): String = LayoutHelpers.joinWithTransform(
                ", ",
                "Timebase{",
                "}",
                null,
                56
        )

        companion object {
            @JvmField
            val adapter: ProtoAdapter<Timebase> = object : ProtoAdapter<Timebase>(
                    FieldEncoding.LENGTH_DELIMITED,
                    Timebase::class,
                    Syntax.PROTO_2,
                    null
            ) {
                override fun encodedSize(value: Timebase): Int {
                    // Terms are summed in tag order 2, 1, 4, 3, 5, 11, 10, while encode writes 11
                    // and 10 first. The sum does not depend on order, but every tag that is
                    // written must appear here exactly once.
                    var size = value.a().f()
                    size += ProtoAdapter.m.encodedSizeWithTag(2, null)
                    size += ProtoAdapter.m.encodedSizeWithTag(1, null)
                    size += Counter.adapter.encodedSizeWithTag(4, null)
                    size += Tracepoint.adapter.encodedSizeWithTag(3, null)
                    size += RawEvent.adapter.encodedSizeWithTag(5, null)
                    size += PerfClock.adapter.encodedSizeWithTag(11, null)
                    size += ProtoAdapter.t.encodedSizeWithTag(10, null)
                    return size
                }

                override fun encode(writer: ProtoWriter, value: Timebase) {
                    // Tags 11 and 10 go out before 2, 1, 4, 3 and 5, so fields are not in tag
                    // number order on the wire. The reverse encoder mirrors this exact sequence.
                    PerfClock.adapter.encodeWithTag(writer, 11, null)
                    ProtoAdapter.t.encodeWithTag(writer, 10, null)
                    ProtoAdapter.m.encodeWithTag(writer, 2, null)
                    ProtoAdapter.m.encodeWithTag(writer, 1, null)
                    Counter.adapter.encodeWithTag(writer, 4, null)
                    Tracepoint.adapter.encodeWithTag(writer, 3, null)
                    RawEvent.adapter.encodeWithTag(writer, 5, null)
                    writer.writeBytes(value.a())
                }

                // The reverse writer takes the fields last to first
                override fun encode(writer: ReverseProtoWriter, value: Timebase) {
                    writer.writeBytes(value.a())
                    RawEvent.adapter.encodeWithTag(writer, 5, null)
                    Tracepoint.adapter.encodeWithTag(writer, 3, null)
                    Counter.adapter.encodeWithTag(writer, 4, null)
                    ProtoAdapter.m.encodeWithTag(writer, 1, null)
                    ProtoAdapter.m.encodeWithTag(writer, 2, null)
                    ProtoAdapter.t.encodeWithTag(writer, 10, null)
                    PerfClock.adapter.encodeWithTag(writer, 11, null)
                }
            }
        }
    }

    class Tracepoint protected constructor() : Message(null, null) {
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Tracepoint) return false
            if (this.a() != other.a()) return false
            return true
        }

        /**
         * Two zero contributions give a().hashCode() times 37^2 = 1369.
         */
        override fun hashCode(): Int {
            // Cached; 0 means not computed yet
            var result = this.hashCode
            if (result == 0) {
                result = a().hashCode()
                result = result * 37 + 0
                result = result * 37 + 0
                this.hashCode = result
            }
            return result
        }

        override fun toString(): String = LayoutHelpers.joinWithTransform(
                ", ",
                "Tracepoint{",
                "}",
                null,
                56
        )

        companion object {
            @JvmField
            val adapter: ProtoAdapter<Tracepoint> = object : ProtoAdapter<Tracepoint>(
                    FieldEncoding.LENGTH_DELIMITED,
                    Tracepoint::class,
                    Syntax.PROTO_2,
                    null
            ) {
                override fun encodedSize(value: Tracepoint): Int {
                    var size = value.a().f()
                    size += ProtoAdapter.t.encodedSizeWithTag(1, null)
                    size += ProtoAdapter.t.encodedSizeWithTag(2, null)
                    return size
                }

                override fun encode(writer: ProtoWriter, value: Tracepoint) {
                    // Tag 1 precedes tag 2, then a(). The reverse encoder lists the same three
                    // steps in the opposite order.
                    ProtoAdapter.t.encodeWithTag(writer, 1, null)
                    ProtoAdapter.t.encodeWithTag(writer, 2, null)
                    writer.writeBytes(value.a())
                }

                // The reverse writer takes the fields last to first
                override fun encode(writer: ReverseProtoWriter, value: Tracepoint) {
                    writer.writeBytes(value.a())
                    ProtoAdapter.t.encodeWithTag(writer, 2, null)
                    ProtoAdapter.t.encodeWithTag(writer, 1, null)
                }
            }
        }
    }
}
