/*
 * Holds the scope, block and result of a suspended produce call; each resume stores the result,
 * sets the sign bit of label and calls ProduceKt.a with itself.
 */
package app.channels

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ProduceKt

class ProducerContinuation protected constructor() :
    ContinuationImpl(null) {
    var scope: ProducerScope<Any?>? = null
    var block: Function0<Unit>? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        return ProduceKt.a(null, null, this)
    }
}
