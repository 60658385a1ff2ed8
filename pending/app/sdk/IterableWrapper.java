/*
 * Gives one iterator() over several kinds of source, chosen by kind: 0 is an Object[] array, 1 an
 * Iterable, 3 a WrappedIterator built around this wrapper, 4 a suspend block converted by
 * HttpUtils.toIterator, and 2 or any other value the source used directly as an Iterator.
 */
package app.sdk;

import java.util.Iterator;

public final class IterableWrapper implements IterableSource {
    public final int kind;
    public final Object source;

    public IterableWrapper(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return ArrayIterators.iteratorOf((Object[]) this.source);
            case 1:
                return ((Iterable) this.source).iterator();
            case 2:
                return sourceIterator();
            case 3:
                return new WrappedIterator(this);
            case 4:
                return HttpUtils.toIterator((SuspendFunction2) (SuspendLambda) this.source);
            // For kind 2 and the default, the same Iterator object is returned on every call, so a
            // second iteration continues where the first one stopped.
            default:
                return (Iterator) this.source;
        }
    }

    private final Iterator sourceIterator() {
        return (Iterator) this.source;
    }

    public IterableWrapper(SuspendFunction2 block) {
        this.kind = 4;
        this.source = (SuspendLambda) block;
    }
}
