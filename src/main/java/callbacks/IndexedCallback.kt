/*
 * Calls the optional callback with no arguments on every event; with a null callback the event
 * does nothing.
 */
package callbacks

/**
 * Hands one ad event to the caller's callback; index only tells the events apart (3 and 11
 * request, 4 click, 5 and 12 disabled). The event's value is not passed on.
 */
class IndexedCallback(private val index: Int, private val callback: (() -> Unit)?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        callback?.invoke()
    }
}
