/*
 * A sequence that holds a source and a count, which the constructor requires to be non-negative.
 * Iteration is delegated to IteratorAdapter over this object.
 */
package app.sdk;

import java.util.Iterator;

public final class TakeIterable implements Sequence2, DropTakeSequence {
    public final int count;
    public final Sequence2 source;

    public TakeIterable(Sequence2 sequence, int i) {
        this.source = sequence;
        this.count = i;
        if (i < 0) {
            throw new IllegalArgumentException(("count must be non-negative, but was " + i + '.').toString());
        }
    }

    @Override // app.sdk.DropTakeSequence
    public final Sequence2 drop(int i) {
        // drop adds to the stored count: drop(2) on count 3 gives a new TakeIterable over the same
        // source with count 5. If the sum overflows past Integer.MAX_VALUE it turns negative, so
        // this sequence is wrapped with count i instead; a negative i fails in the constructor.
        int i2 = this.count + i;
        return i2 < 0 ? new TakeIterable(this, i) : new TakeIterable(this.source, i2);
    }

    @Override // app.sdk.Sequence2
    public final Iterator iterator() {
        return new IteratorAdapter(this);
    }
}
