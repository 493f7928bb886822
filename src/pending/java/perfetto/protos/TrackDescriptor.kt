package perfetto.protos

import com.squareup.wire.Message
import text.TextJoining

class TrackDescriptor protected constructor() : Message(null, null) {
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TrackDescriptor) return false
        if (a() != other.a()) return false
        return true
    }

    /**
     * Cached in c, where 0 means not computed. Four zero steps make the result a().hashCode()
     * times 1874161 (37^4), wrapping on Int overflow.
     */
    override fun hashCode(): Int = c.takeIf { it != 0 } ?: run {
        var result = a().hashCode()
        result = result * 37 + 0
        result = result * 37 + 0
        result = result * 37 + 0
        result = result * 37 + 0
        result
    }.also { c = it }

    override fun toString(): String = TextJoining.join(", ", "TrackDescriptor{", "}", null, 56)

    companion object {
        @JvmField
        val ADAPTER: TrackDescriptorAdapter = TrackDescriptorAdapter(TrackDescriptor::class)
    }
}
