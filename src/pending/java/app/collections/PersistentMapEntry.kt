/*
 * Wraps one map entry whose value is held either plain or inside a LinkedValue, with the
 * constructor used deciding the mode. The three private fields are shared by the value getter and
 * setValue, which both branch on mode. setValue always updates the local field before writing
 * back, so later reads return the new value. It returns the value held before the call.
 */
package app.collections

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.MapEntry
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderEntriesIterator
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedMap.LinkedValue

/**
 * A [MutableMap.MutableEntry] whose new values are written back to where the entry came from:
 * * through the builder's entries iterator when created with a plain value;
 * * into the owning map as a new [LinkedValue] when created with a linked value.
 */
class PersistentMapEntry<K, V> : MapEntry<K, V>,
    MutableMap.MutableEntry<K, V> {

    /**
     * Holds either a PersistentHashMapBuilderEntriesIterator or a builder; setValue casts it
     * according to mode.
     */
    private val owner: Any
    private val mode: Int
    private var valueOrLinkedValue: Any?

    constructor(
        builder: PersistentHashMapBuilder<K, V>,
        key: K,
        linkedValueFromMap: LinkedValue<V>,
    ) : super(key, linkedValueFromMap.a) {
        owner = builder
        valueOrLinkedValue = linkedValueFromMap
        mode = MODE_LINKED_VALUE
    }

    constructor(
        iterator: PersistentHashMapBuilderEntriesIterator<K, V>,
        key: K,
        value: V,
    ) : super(key, value) {
        owner = iterator
        valueOrLinkedValue = value
        mode = MODE_VALUE
    }

    override val value: V
        get() = when (mode) {
            // In linked mode the value getter unwraps the a field of the stored LinkedValue, the
            // same field passed to the superclass.
            MODE_VALUE -> valueOrLinkedValue as V
            else -> (valueOrLinkedValue as LinkedValue<V>).a
        }

    override fun setValue(newValue: V): V =
        when (mode) {
            MODE_VALUE -> {
                val oldValue = value
                valueOrLinkedValue = newValue

                val iterator = (owner as PersistentHashMapBuilderEntriesIterator<K, V>).a
                val builder = iterator.d

                // A key no longer in the builder leaves the builder untouched, but oldValue is
                // still returned and the local value still changes.
                if (builder.containsKey(key)) {
                    // When iterator.c is true, the entry requires hasNext and throws
                    // NoSuchElementException otherwise.
                    if (iterator.c) {
                        if (!iterator.hasNext()) {
                            throw NoSuchElementException()
                        }
                        // Remember the key the iterator currently points at, so its path can be rebuilt after the write
                        val node = iterator.a[iterator.b]
                        val oldKey = node.a[node.c]
                        builder[key] = newValue
                        // A null old key hashes as 0 here, and the call also receives builder.c,
                        // the old key and 0.
                        iterator.c(oldKey?.hashCode() ?: 0, builder.c, oldKey, 0)
                    } else {
                        builder[key] = newValue
                    }

                    // After either write, builder.e is copied into iterator.g.
                    iterator.g = builder.e
                }
                oldValue
            }

            else -> {
                val mutableLinkedValue = valueOrLinkedValue as LinkedValue<V>
                val oldValue = mutableLinkedValue.a
                // Only the a field changes; b and c are copied from the old LinkedValue, so
                // setting 5 over 3 keeps both links and returns 3.
                val newLinkedValue = LinkedValue(newValue, mutableLinkedValue.b, mutableLinkedValue.c)
                valueOrLinkedValue = newLinkedValue
                (owner as MutableMap<K, LinkedValue<V>>)[key] = newLinkedValue
                oldValue
            }
        }

    private companion object {
        private const val MODE_VALUE = 0
        private const val MODE_LINKED_VALUE = 1
    }
}
