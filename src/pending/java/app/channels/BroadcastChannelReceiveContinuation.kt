/*
 * Resumes a suspended receive on a broadcast channel: each resume stores the result, sets the sign
 * bit of stateFlags, and calls the channel's E with null and itself, returning whatever E returns.
 */
package app.channels

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.BroadcastChannelImpl

class BroadcastChannelReceiveContinuation<E>(
    val channel: BroadcastChannelImpl<E>,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var sourceChannel: BroadcastChannelImpl<E>? = null
    var iterator: Iterator<E>? = null
    var element: E? = null
    var result: Any? = null
    var stateFlags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.stateFlags = this.stateFlags or Integer.MIN_VALUE
        return channel.E(null, this)
    }
}
