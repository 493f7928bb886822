package perfetto.protos

import com.squareup.wire.Message
import text.TextJoining

/**
 * Equality rests only on a(), so two instances with equal a() are equal.
 */
class TracingServiceState protected constructor() : Message(null, null) {
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TracingServiceState) return false
        if (a() != other.a()) return false
        return true
    }

    override fun hashCode(): Int = c.takeIf { it != 0 } ?: run {
        a().hashCode()
        throw NullPointerException()
    }

    override fun toString(): String {
        ArrayList<String>()
        throw NullPointerException()
    }

    class Producer protected constructor() : Message(null, null) {
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Producer) return false
            if (a() != other.a()) return false
            return true
        }

        /**
         * The hash is cached in c, where 0 means not yet computed; a hash that comes out as 0 is
         * recomputed on every call.
         */
        override fun hashCode(): Int = c.takeIf { it != 0 } ?: run {
            var result = a().hashCode()
            // Each step adds 0, so the result is a().hashCode() times 37^4. For a().hashCode() of
            // 1 that is 1874161, and larger values wrap on Int overflow.
            result = result * 37 + 0
            result = result * 37 + 0
            result = result * 37 + 0
            result = result * 37 + 0
            result
        }.also { c = it }

        override fun toString(): String = TextJoining.join(", ", "Producer{", "}", null, 56)

        /**
         * Built once when Producer is first initialized and shared by every use.
         */
        companion object {
            @JvmField
            val ADAPTER: TracingServiceStateProducerAdapter = TracingServiceStateProducerAdapter(Producer::class)
        }
    }

    class DataSource protected constructor() : Message(null, null) {
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is DataSource) return false
            if (a() != other.a()) return false
            return true
        }

        override fun hashCode(): Int = c.takeIf { it != 0 } ?: run {
            var result = a().hashCode()
            // Two zero steps give a().hashCode() times 1369 (37^2); 1 becomes 1369.
            result = result * 37 + 0
            result = result * 37 + 0
            result
        }.also { c = it }

        override fun toString(): String = TextJoining.join(", ", "DataSource{", "}", null, 56)

        companion object {
            @JvmField
            val ADAPTER: TracingServiceStateDataSourceAdapter = TracingServiceStateDataSourceAdapter(DataSource::class)
        }
    }

    companion object {
        init {
            // The adapter is created but no reference to it is kept.
            TracingServiceStateAdapter(TracingServiceState::class)
        }
    }
}
