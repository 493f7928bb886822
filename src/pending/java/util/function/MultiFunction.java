/*
 * Implements a Guava Function with three behaviours picked by mode. Mode 1 takes a String and
 * returns it unchanged when MediaType.g.j accepts it and it is non-empty, otherwise as a
 * double-quoted copy. Mode 0 turns a Collection into an ImmutableMultiset, copying element counts
 * when the input is a Multiset. Any other mode wraps a Map.Entry in an EntryWrapper built with 2.
 */
package util.function;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableMultiset;
import com.google.common.collect.Multiset;
import com.google.common.collect.j0_2;
import com.google.common.collect.l0_2;
import com.google.common.net.MediaType;

import java.util.Collection;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import collect.EntryWrapper;

public final class MultiFunction implements Function {
    public final int mode;

    public MultiFunction(final int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final Object apply(final Object o) {
        int n = 0;
        final ImmutableCollection immutableCollection;
        switch (this.mode) {
            case 1: {
                final String s = (String) o;
                // An empty string always takes the quoting path, coming back as two quote
                // characters.
                if (MediaType.g.j(s) && !s.isEmpty()) {
                    return s;
                }
                // Quote the value, escaping CR, backslash and double quote
                final StringBuilder sb = new StringBuilder(s.length() + 16);
                sb.append('\"');
                while (n < s.length()) {
                    final char char1 = s.charAt(n);
                    // e.g. the three characters a"b, when quoted, become the six characters
                    // "a\"b".
                    if (char1 == '\r' || char1 == '\\' || char1 == '\"') {
                        sb.append('\\');
                    }
                    sb.append(char1);
                    ++n;
                }
                sb.append('\"');
                return sb.toString();
            }
            case 0: {
                // Copy the collection into an immutable multiset
                final Iterable iterable = (Collection) o;
                final int multisetConstant = ImmutableMultiset.d;
                // An ImmutableMultiset whose g() returns false is returned itself, with no copy.
                if (iterable instanceof ImmutableMultiset && !(immutableCollection = (ImmutableMultiset) iterable).g()) {
                    return immutableCollection;
                }
                final boolean isMultiset = iterable instanceof Multiset;
                // A Multiset sizes the builder from j().size(); any other collection starts at 11.
                final ImmutableMultiset.Builder builder = new ImmutableMultiset.Builder(isMultiset ? ((Multiset) iterable).j().size() : 11);
                final j0_2 counts = builder.a;
                Objects.requireNonNull(counts);
                if (isMultiset) {
                    final Multiset set = (Multiset) iterable;
                    j0_2 backingMap = null;
                    // For an l0_2 with a non-null e, its arrays a and b are read directly for the
                    // first c slots, passing each count b[i] with element a[i] to builder.c;
                    // otherwise the same pairs come from entrySet.
                    if (set instanceof l0_2) {
                        backingMap = ((l0_2) set).e;
                    }
                    if (backingMap != null) {
                        counts.a(Math.max(counts.c, backingMap.c));
                        for (int i = 0; i < backingMap.c; ++i) {
                            Preconditions.f(i, backingMap.c);
                            final Object element = backingMap.a[i];
                            Preconditions.f(i, backingMap.c);
                            builder.c(backingMap.b[i], element);
                        }
                    }
                    else {
                        final Set set2 = set.entrySet();
                        counts.a(Math.max(counts.c, set2.size()));
                        for (final Multiset.Entry entry : (Set<Multiset.Entry>) set.entrySet()) {
                            final Object element = entry.getElement();
                            builder.c(entry.getCount(), element);
                        }
                    }
                }
                else {
                    // A plain collection hands each element to builder.b one at a time, duplicates
                    // included.
                    for (final Object o7 : iterable) {
                        builder.b(o7);
                    }
                }
                final j0_2 finalCounts = builder.a;
                Objects.requireNonNull(finalCounts);
                // When the builder's a has c of 0, the shared l0_2.h is returned instead of a new
                // l0_2.
                if (finalCounts.c == 0) {
                    return l0_2.h;
                }
                builder.b = true;
                return new l0_2(builder.a);
            }
            default: {
                return new EntryWrapper((Map.Entry) o, 2);
            }
        }
    }
}
