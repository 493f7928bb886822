/*
 * Resumes a suspended buffered-channel call: it stores the result, sets the sign bit of label, and
 * calls the channel's H with null, 0, 0L and itself.
 */
package app.channels

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.ChannelResult

class ChannelResultContinuation(
    val channel: BufferedChannel<Any?>,
    completion: Continuation<Any?>?
) :
    ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        val counterUpdater = BufferedChannel.c
        val r: Any? = channel.H(null, 0, 0L, this)
        // Only a non-suspended value is wrapped in ChannelResult.
        return if (r === COROUTINE_SUSPENDED) r else ChannelResult(r)
    }
}
