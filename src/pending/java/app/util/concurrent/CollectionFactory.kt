/*
 * Holds one integer that acts as a round-rect corner radius, a selector for the empty collection
 * construct() returns, and the value c() reports. The companion manages okio's AsyncTimeout queue.
 * scheduleTimeout inserts a node into a list sorted by remaining time, starting the watchdog on
 * first use. takeNextTimeout removes the head once it is due and otherwise waits on the shared
 * condition. Because Condition.await and signal are used, callers must hold that condition's lock.
 */
package app.util.concurrent

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import app.text.TextMatching
import app.watchdog.TimeoutWatchdog
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.ObjectConstructor
import java.util.ArrayDeque
import java.util.TreeMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.scheduling.TaskContext
import okio.AsyncTimeout
import okio.Path

public class CollectionFactory(public var type: Int) :
    RoundRectRenderer, ObjectConstructor<Any>, TaskContext {

    // Values outside 9..18 fall back to 8; the second argument is not used.
    public constructor(protection: Int, fileMode: Int) : this(if (protection in 9..18) protection else 8)

    public constructor() : this(0)

    override fun drawRoundRect(
        canvas: Canvas,
        rect: RectF,
        paint: Paint
    ) {
        // type serves as both the x and y corner radius, so type 8 draws 8-pixel corners.
        canvas.drawRoundRect(rect, this.type.toFloat(), this.type.toFloat(), paint)
    }

    override fun c(): Int {
        return this.type
    }

    override fun b() {}

    /**
     * For example, type 4 returns an empty ConcurrentHashMap, while 7 or any value outside 0..6
     * returns a LinkedTreeMap.
     */
    override fun construct(): Any {
        return when (this.type) {
            0 ->
                LinkedHashSet<Any?>()
            1 ->
                ArrayDeque<Any?>()
            2 ->
                ArrayList<Any?>()
            3 ->
                ConcurrentSkipListMap<Any?, Any?>()
            4 ->
                ConcurrentHashMap<Any?, Any?>()
            5 ->
                TreeMap<Any?, Any?>()
            6 ->
                LinkedHashMap<Any?, Any?>()
            else ->
                LinkedTreeMap<Any?, Any?>(true)
        }
    }

    public companion object {
        @JvmField
        public val instance: CollectionFactory = CollectionFactory(33023)

        @JvmStatic
        @Throws(InterruptedException::class)
        public fun takeNextTimeout(): AsyncTimeout? {
            // l is a sentinel head, and its f link is the first real node.
            val oldHead: AsyncTimeout = AsyncTimeout.l!!
            val next: AsyncTimeout = oldHead.f
                ?: run {
                    val startNanos: Long = System.nanoTime()
                    AsyncTimeout.i.await(AsyncTimeout.j, TimeUnit.MILLISECONDS)
                    return if (AsyncTimeout.l!!.f == null && System.nanoTime() - startNanos >= AsyncTimeout.k) {
                        AsyncTimeout.l
                    } else {
                        null
                    }
                }

            val startNanos: Long = System.nanoTime()
            // g holds the node's absolute deadline in System.nanoTime units.
            val waitNanos: Long = next.g - startNanos

            // If the node is not yet due, the method sleeps until the deadline or a signal and
            // returns null so the caller can try again.
            if (waitNanos > 0) {
                AsyncTimeout.i.await(waitNanos, TimeUnit.NANOSECONDS)
                return null
            }

            // Unlinks the due node from the front and sets its state e to 2 before returning it.
            AsyncTimeout.l!!.f = next.f
            next.f = null
            next.e = 2
            return next
        }

        @JvmStatic
        public fun isNotClassFile(path: Path): Boolean {
            // The match ignores case, so a name ending in .CLASS also counts as a class file.
            return !TextMatching.endsWith(path.b(), ".class", true)
        }

        @JvmStatic
        public fun scheduleTimeout(node: AsyncTimeout, timeoutNanos: Long, hasDeadline: Boolean) {
            // The first call creates the sentinel head and starts the watchdog thread.
            if (null === AsyncTimeout.l) {
                AsyncTimeout.l = AsyncTimeout()
                TimeoutWatchdog().start()
            }

            val startNanos: Long = System.nanoTime()

            // For example, startNanos 100, timeoutNanos 50 and node.c() 120 give g = 100 + min(50,
            // 20) = 120; with neither a timeout nor a deadline, an AssertionError is thrown.
            node.g =
                if (timeoutNanos != 0L && hasDeadline) {
                    // Use the earliest of the two timeouts to compute the deadline.
                    startNanos + minOf(timeoutNanos, node.c() - startNanos)
                } else if (timeoutNanos != 0L) {
                    // Use the timeout to compute the deadline.
                    startNanos + timeoutNanos
                } else if (hasDeadline) {
                    // Use the deadline to compute the deadline.
                    node.c()
                } else {
                    throw AssertionError()
                }

            val remainingNanos: Long = node.g - startNanos

            // Insert the node in sorted order.
            var prev: AsyncTimeout = AsyncTimeout.l!!

            // The walk stops before the first node that expires strictly later, so a node with an
            // equal remaining time is placed after the existing ones.
            while (true) {
                when (true) {
                    (null === prev.f),
                    (remainingNanos < prev.f!!.g - startNanos) -> {
                        break
                    }
                    else -> {}
                }

                prev = prev.f!!
            }

            node.f = prev.f
            prev.f = node

            // A new first node may be due sooner than the watchdog's current wait, so the watchdog
            // is signalled to recompute.
            if (prev === AsyncTimeout.l) {
                // Wake up the watchdog when inserting at the front.
                AsyncTimeout.i.signal()
            }
        }
    }
}
