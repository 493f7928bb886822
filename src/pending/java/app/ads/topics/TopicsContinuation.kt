package app.ads.topics

import androidx.privacysandbox.ads.adservices.topics.TopicsManagerImplCommon
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class TopicsContinuation(val manager: TopicsManagerImplCommon, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var cachedManager: TopicsManagerImplCommon? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks this continuation as resumed, so the call re-enters at its
        // suspension point instead of starting over.
        this.label = this.label or Integer.MIN_VALUE

        return TopicsManagerImplCommon.c(this.manager, null, this)
    }
}
