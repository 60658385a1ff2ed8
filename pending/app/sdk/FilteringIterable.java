/*
 * Wraps a source sequence, an invert flag and a predicate. Each iterator call passes this whole
 * object to a new FilteringIterator2, so every pass over the sequence starts fresh.
 */
package app.sdk;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class FilteringIterable implements Sequence {
    public final Sequence source;
    public final boolean invert;
    public final LambdaBase predicate;

    public FilteringIterable(Sequence source, boolean invert, Function1 predicate) {
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        this.source = source;
        this.invert = invert;
        this.predicate = (LambdaBase) predicate;
    }

    @Override
    public final Iterator iterator() {
        return new FilteringIterator2(this);
    }
}
