/*
 * Iterates a flat array two entries at a time, wrapping each pair with the factory in a z31.
 */
package app.sdk;

public final class PairIterator extends c92 {
    public final ok1 factory;

    public PairIterator(ok1 factory) {
        this.factory = factory;
    }

    @Override
    public final Object next() {
        // With c at 0, next reads entries 0 and 1 and leaves c at 2.
        int index = this.c;
        this.c = index + 2;
        Object[] entries = this.a;
        return new z31(this.factory, entries[index], entries[index + 1]);
    }
}
