/*
 * Wraps a caller-supplied array as an indexed sequence; elementAt reads the stored array directly
 * and does no bounds checking of its own.
 */
package app.sdk;

public final class ArrayBackedList extends IndexedSequence {
    public static final ArrayBackedList EMPTY = new ArrayBackedList(new Object[0]);
    public final Object[] elements;

    public ArrayBackedList(Object[] elements) {
        super(0, 0);
        this.elements = elements;
    }

    @Override
    public final Object elementAt(int i) {
        // An index outside the array throws ArrayIndexOutOfBoundsException; EMPTY has no valid
        // index.
        return this.elements[i];
    }
}
