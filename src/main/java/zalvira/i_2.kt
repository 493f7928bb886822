/*
 * A fixed-capacity record: b and c are parallel arrays sized n at construction, and d is the next
 * free index in both.
 */
package zalvira

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Thread state filled by ThreadContextSaver: the context (a), the value each element's update
 * replaced (b), the elements (c) and how many are recorded so far (d).
 */
class i_2(@JvmField val a: CoroutineContext, n: Int) {
    @JvmField val b = arrayOfNulls<Any?>(n)
    @JvmField val c = arrayOfNulls<ThreadContextElement<*>>(n)
    @JvmField var d = 0
}
