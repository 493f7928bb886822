package zalvira

import zalvira.i_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Fold step over the thread state: for each ThreadContextElement, updates the thread context
 * and records the element and its previous value at the current index.
 */
public object ThreadContextSaver : (i_2, CoroutineContext.Element) -> i_2 {

    override fun invoke(
        state: i_2,
        element: CoroutineContext.Element,
    ): i_2 {
        if (element is ThreadContextElement<*>) {
            // d advances once per element, so b[i] and c[i] pair each element with the value its
            // update replaced.
            val oldValue = element.updateThreadContext(state.a)
            val i = state.d
            state.b[i] = oldValue
            state.d = i + 1
            state.c[i] = element
        }
        return state
    }
}
