/*
 * Iterates characters from start toward end in steps of step, counting up when step is positive
 * and down otherwise, and returns each as a boxed char. Iteration ends only when the running value
 * equals end exactly, so end must be reachable from start in whole steps. remove always throws.
 */
package app.sdk;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class CharProgressionIterator implements Iterator, KMappedMarker {
    public final int step;
    
    public int next;
    
    public boolean hasMore;
    
    public final int end;
    public CharProgressionIterator(char start, char end, int step) {
        this.step = step;
        this.end = end;
        // An empty range, such as 'c' to 'a' with step 1, sets hasMore to false and parks next at
        // end, so the first call to next() throws NoSuchElementException.
        this.hasMore = step > 0 ? Intrinsics.compare(start, end) <= 0 : Intrinsics.compare(start, end) >= 0;
        this.next = !this.hasMore ? end : start;
    }
    
    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }
    
    @Override
    public final Object next() {
        int value = this.next;
        // Reaching end returns it one last time and clears hasMore. For example, 'a' to 'c' with
        // step 1 yields a, b, c, and the following call sees c == end with hasMore false and
        // throws.
        if (value == this.end) {
            if (!this.hasMore) {
                throw new NoSuchElementException();
            }
            this.hasMore = false;
        }
        else {
            this.next = value + this.step;
        }
        
        return (char)value;
    }
    
    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
