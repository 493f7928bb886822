/*
 * Exposes an array of enum constants as a read-only list whose get checks bounds.
 */
package enumentries

import java.io.Serializable
import kotlin.enums.EnumEntries

class EnumEntriesList<E : Enum<E>>(private val entries: Array<E>) : AbstractList<E>(), EnumEntries<E>, Serializable {
    override val size: Int get() = entries.size

    /**
     * Lookup takes constant time: the element's ordinal indexes the array and an identity check
     * confirms the match, so a constant not stored at its ordinal counts as absent.
     */
    override fun contains(element: E): Boolean {
        val ordinal = element.ordinal
        return entries.getOrNull(ordinal) === element
    }

    override fun get(index: Int): E {
        if (index < 0 || index >= entries.size) {
            throw IndexOutOfBoundsException("index: $index, size: ${entries.size}")
        }
        return entries[index]
    }

    override fun indexOf(element: E): Int {
        val ordinal = element.ordinal
        return if (entries.getOrNull(ordinal) === element) ordinal else -1
    }

    /**
     * Under this ordinal lookup a constant can match at only one index, so the last index equals
     * the first.
     */
    override fun lastIndexOf(element: E): Int = indexOf(element)
}
