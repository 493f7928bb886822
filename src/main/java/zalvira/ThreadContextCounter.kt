package zalvira

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * `(Any?, CoroutineContext.Element) -> Any?` fold step that counts ThreadContextElement
 * elements. A non-Int accumulator counts as 1, and a count of 0 yields the element itself;
 * other elements leave the accumulator unchanged.
 */
public object ThreadContextCounter : (Any?, CoroutineContext.Element) -> Any? {

    override fun invoke(acc: Any?, element: CoroutineContext.Element): Any? {
        if (element is ThreadContextElement<*>) {
            // Example: the first match on 0 returns itself. The next sees that non-Int, counts 1,
            // returns 2. The third returns 3.
            val count = acc as? Int ?: 1
            return if (count == 0) element else count + 1
        }
        return acc
    }
}
