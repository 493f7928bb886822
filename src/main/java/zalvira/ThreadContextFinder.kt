package zalvira

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * find: `(ThreadContextElement<*>?, Element) -> ThreadContextElement<*>?`
 * acc==null && elem is ThreadContextElement -> return the elem; else accumulator (unchanged).
 */
public object ThreadContextFinder : (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? {

    override fun invoke(
        found: ThreadContextElement<*>?,
        element: CoroutineContext.Element,
    ): ThreadContextElement<*>? {
        var acc = found
        // The first matching element wins, and later ones never replace a non-null accumulator. A
        // null result means none was found.
        if (acc == null) {
            acc = if (element is ThreadContextElement<*>) element else null
        }
        return acc
    }
}
