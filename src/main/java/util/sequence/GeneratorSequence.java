/*
 * Makes a Kotlin sequence where seedFunction gives the first element and nextFunction derives each
 * later one from the one before, ending when either returns null.
 */
package util.sequence;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class GeneratorSequence implements Sequence {
    public final Function0 seedFunction;
    public final Function1 nextFunction;

    public GeneratorSequence(final Function0 seedFunction, final Function1 nextFunction) {
        super();
        this.seedFunction = seedFunction;
        this.nextFunction = nextFunction;
    }

    @Override
    public final Iterator iterator() {
        // A fresh generated sequence is built on each call, so seedFunction runs again for every
        // iteration.
        return generate(seedFunction, nextFunction).iterator();
    }

    // Typed so that javac picks generateSequence(Function0, Function1) over (T, Function1).
    private static <T> Sequence<T> generate(final Function0<T> seed, final Function1<T, T> next) {
        return SequencesKt.generateSequence(seed, next);
    }
}
