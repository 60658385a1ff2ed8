/*
 * Iterates the ints of an IndexedCollection in order from index 0, reading size() on every hasNext
 * so the bound follows the collection's current size.
 */
package app.sdk;

public final class IndexedIterator extends IteratorBase {
    public final IndexedCollection array;
    public int index = 0;

    public IndexedIterator(IndexedCollection array) {
        this.array = array;
    }

    @Override
    public final boolean hasNext() {
        return index < this.array.size();
    }

    @Override
    public final int nextInt() {
        int current = index++;
        return this.array.get(current);
    }
}
