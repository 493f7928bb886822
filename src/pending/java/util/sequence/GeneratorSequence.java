package util.sequence;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.GeneratorSequence$iterator$1;
import kotlin.sequences.Sequence;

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
        // Each call returns a new iterator built on this sequence, so iteration state is never
        // shared between callers.
        return new GeneratorSequence$iterator$1(this);
    }
}
