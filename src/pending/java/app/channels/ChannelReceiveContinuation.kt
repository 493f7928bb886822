/*
 * Resumes a suspended receive on a buffered channel: it stores the result, sets the sign bit of
 * label and passes itself to BufferedChannel.G.
 */
package app.channels

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.ChannelResult

class ChannelReceiveContinuation(
    val channel: BufferedChannel<Any?>,
    completion: Continuation<Any?>?
) :
    ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        val r: Any? = BufferedChannel.G(channel, this)
        // COROUTINE_SUSPENDED is returned unchanged so the caller stays suspended, and any other
        // value is wrapped as a ChannelResult.
        return if (r === COROUTINE_SUSPENDED) r else ChannelResult(r)
    }
}
