/*
 * Lazily yields the elements of an iterator that pass a filter. The filter is either a
 * PredicateFunction, or membership in a SetOwner's second collection while walking its first.
 * hasNext looks one element ahead and buffers it under a small state code. next hands out that
 * buffered element and resets the state, so the following hasNext fetches again.
 */
package app.sdk;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteringIterator extends ReadOnlyIterator {
    /**
     * The code sets 2 when nothing is buffered, 1 for a buffered match, 3 once the source is
     * exhausted and 4 while a fetch is running.
     */
    public int state = 2;
    public Object nextValue;
    public int mode;
    public Iterator iterator;
    public Object source;

    public FilteringIterator() {
    }

    @Override
    public final boolean hasNext() {
        int i = this.state;
        // A call made while a fetch is running, such as one from inside the filter, finds state 4
        // and throws.
        if (i == 4) {
            throw new IllegalStateException();
        }
        int che = ArrayUtils.ordinal(i);
        if (che == 0) {
            return true;
        }
        if (che == 2) {
            return false;
        }
        this.state = 4;
        Object obj = null;
        switch (mode) {
            case 0:
                while (true) {
                    if (!this.iterator.hasNext()) {
                        this.state = 3;
                    } else {
                        Object next = this.iterator.next();
                        if (!((PredicateFunction) this.source).apply(next))
                            continue;
                        obj = next;
                    }
                    break;
                }
                break;
            default:
                while (true) {
                    if (!this.iterator.hasNext()) {
                        this.state = 3;
                    } else {
                        Object next = this.iterator.next();
                        // An element of first is kept only if second contains it. First [a, b, c]
                        // with second {b, c} yields b and then c, and an element repeated in first
                        // is yielded again.
                        if (!((SetOwner) this.source).second.contains(next))
                            continue;
                        obj = next;
                    }
                    break;
                }
                break;
        }
        this.nextValue = obj;
        // The state decides the answer, not the value, so a matching null element still counts as
        // present.
        if (this.state != 3) {
            this.state = 1;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Resetting to 2 makes the next hasNext fetch again, and clearing the buffer drops the
        // reference to the element handed out.
        this.state = 2;
        Object obj = this.nextValue;
        this.nextValue = null;
        return obj;
    }

    public FilteringIterator(Iterator iterator, PredicateFunction predicate) {
        this();
        this.mode = 0;
        this.iterator = iterator;
        this.source = predicate;
    }

    public FilteringIterator(SetOwner collection) {
        this();
        this.mode = 1;
        this.source = collection;
        this.iterator = collection.first.iterator();
    }
}
