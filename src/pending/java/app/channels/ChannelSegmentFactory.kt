/*
 * Builds a ChannelSegment for the given id after prev, passing prev.e, which must be non-null, and
 * 0.
 */
package app.channels

import kotlinx.coroutines.channels.ChannelSegment

object ChannelSegmentFactory : (Long, ChannelSegment<Any?>) -> ChannelSegment<Any?> {

    override fun invoke(id: Long, prev: ChannelSegment<Any?>): ChannelSegment<Any?> {
        return ChannelSegment(
            id,
            prev,
            prev.e!!,
            0
        )
    }

}
