/*
 * Gives one shared sequence with no elements; drop and take return that same instance for any
 * count, because dropping or limiting nothing still leaves nothing, and iteration uses Kotlin's
 * empty iterator.
 */
package util.sequence;

import java.util.Iterator;

import kotlin.collections.EmptyIterator;
import kotlin.sequences.DropTakeSequence;
import kotlin.sequences.Sequence;

/**
 * This class provides an empty implementation of [DropTakeSequence].
 */
public final class EmptySequence implements Sequence, DropTakeSequence {

    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    public final Sequence drop(final int n) {
        return INSTANCE;
    }

    @Override
    public final Sequence take(final int n) {
        return INSTANCE;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
