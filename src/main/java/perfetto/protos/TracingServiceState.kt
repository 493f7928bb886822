/*
 * Message types for a tracing service state and its nested Producer and DataSource. None of them
 * declares a field of its own, and each carries only the unknownFields that its protected
 * constructor fixes at ByteString.EMPTY. Each type passes its companion ADAPTER to Message, so
 * encoding goes through TracingServiceStateAdapter, TracingServiceStateProducerAdapter or
 * TracingServiceStateDataSourceAdapter. newBuilder throws on every type, so none of them offers a
 * builder.
 */
package perfetto.protos

import com.squareup.wire.Message
import okio.ByteString

/**
 * Equality rests only on unknownFields, so two instances with equal unknownFields are equal.
 */
class TracingServiceState protected constructor() : Message<TracingServiceState, Nothing>(ADAPTER, ByteString.EMPTY) {
    /**
     * Throws UnsupportedOperationException on every call, in line with the Nothing builder type
     * given to Message.
     */
    override fun newBuilder(): Nothing = throw UnsupportedOperationException()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TracingServiceState) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    override fun hashCode(): Int = super.hashCode.takeIf { it != 0 } ?: run {
        unknownFields.hashCode()
        throw NullPointerException()
    }

    override fun toString(): String {
        ArrayList<String>()
        throw NullPointerException()
    }

    class Producer protected constructor() : Message<Producer, Nothing>(ADAPTER, ByteString.EMPTY) {
        override fun newBuilder(): Nothing = throw UnsupportedOperationException()

        /**
         * Two Producers are equal exactly when their unknownFields match. Since every Producer is
         * built with ByteString.EMPTY, any two Producers compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Producer) return false
            if (unknownFields != other.unknownFields) return false
            return true
        }

        /**
         * The hash is cached in super.hashCode, where 0 means not yet computed; a hash that comes out as 0 is
         * recomputed on every call.
         */
        override fun hashCode(): Int = super.hashCode.takeIf { it != 0 } ?: run {
            var result = unknownFields.hashCode()
            // Each step adds 0, so the result is unknownFields.hashCode() times 37^4. For unknownFields.hashCode() of
            // 1 that is 1874161, and larger values wrap on Int overflow.
            result = result * 37 + 0
            result = result * 37 + 0
            result = result * 37 + 0
            result = result * 37 + 0
            result
        }.also { super.hashCode = it }

        /**
         * No fields are listed, so the result is always Producer{}.
         */
        override fun toString(): String = listOf<String>().joinToString(", ", "Producer{", "}")

        companion object {
            // @JvmField exposes ADAPTER to Java as a static field rather than through a getter on
            // the companion object.
            @JvmField
            val ADAPTER: TracingServiceStateProducerAdapter = TracingServiceStateProducerAdapter(Producer::class)
        }
    }

    class DataSource protected constructor() : Message<DataSource, Nothing>(ADAPTER, ByteString.EMPTY) {
        override fun newBuilder(): Nothing = throw UnsupportedOperationException()

        /**
         * Same rule as Producer: every DataSource is built with ByteString.EMPTY, so any two
         * instances compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is DataSource) return false
            if (unknownFields != other.unknownFields) return false
            return true
        }

        override fun hashCode(): Int = super.hashCode.takeIf { it != 0 } ?: run {
            var result = unknownFields.hashCode()
            // Two zero steps give unknownFields.hashCode() times 1369 (37^2); 1 becomes 1369.
            result = result * 37 + 0
            result = result * 37 + 0
            result
        }.also { super.hashCode = it }

        /**
         * Always renders as DataSource{}.
         */
        override fun toString(): String = listOf<String>().joinToString(", ", "DataSource{", "}")

        companion object {
            // This is the adapter Message receives for DataSource, so encoding a DataSource goes
            // through TracingServiceStateDataSourceAdapter.
            @JvmField
            val ADAPTER: TracingServiceStateDataSourceAdapter = TracingServiceStateDataSourceAdapter(DataSource::class)
        }
    }

    companion object {
        /**
         * Passed to the Message supertype of the outer type, which routes its encoding through
         * TracingServiceStateAdapter.
         */
        @JvmField
        val ADAPTER: TracingServiceStateAdapter = TracingServiceStateAdapter(TracingServiceState::class)
    }
}
