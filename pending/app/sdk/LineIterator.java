/*
 * Lazily iterates the lines of the BufferedReader in reader.source, reading one line ahead.
 * hasNext fills nextLine when it is empty, and next hands that line out and clears it. endReached
 * stops further reads once readLine has returned null.
 */
package app.sdk;

import java.io.BufferedReader;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LineIterator implements Iterator, MappedMarker {
    public String nextLine;
    public boolean endReached;
    public final IterableWrapper reader;

    public LineIterator(IterableWrapper reader) {
        this.reader = reader;
    }

    @Override
    public final boolean hasNext() {
        try {
            String nextLine = this.nextLine;
            // Reading only when the buffer is empty means repeated hasNext calls consume no extra
            // lines.
            if (nextLine == null && !this.endReached) {
                nextLine = ((BufferedReader) reader.source).readLine();
                this.nextLine = nextLine;
                if (nextLine == null) {
                    this.endReached = true;
                }
            }
            return this.nextLine != null;
        } catch (Throwable thrown) {
            // An IOException from readLine escapes unchecked through rethrow, since hasNext cannot
            // declare it.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
        String line = this.nextLine;
        // Clearing the buffer makes the next hasNext call read a fresh line.
        this.nextLine = null;
        RuntimeChecks.checkNotNull(line);
        return line;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;

    }
}
