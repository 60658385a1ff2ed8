/*
 * Walks the elements array of an ArrayHolder from the front, one element per next call. The bound
 * is the holder's size read once at construction, so hasNext and next compare index against that
 * stored count, never the live size.
 */
package app.sdk;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayIterator2 implements Iterator {
    public final ArrayHolder array;
    public int index = 0;
    public final int size;

    public ArrayIterator2(ArrayHolder arrayHolder) {
        this.array = arrayHolder;
        this.size = arrayHolder.size();
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        int i = this.index;
        if (i >= this.size) {
            throw new NoSuchElementException();
        }
        this.index = i + 1;
        return this.array.elements[i];
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
