/*
 * Walks a RingBuffer from its head for size() steps and wraps back to slot 0 when it reaches the
 * end of the buffer. The count of remaining elements is taken once in the constructor.
 */
package app.sdk;

public final class ArrayIterator extends BaseIterator {
    public int index;
    public int remaining;
    public final RingBuffer source;

    public ArrayIterator(RingBuffer ringBuffer) {
        this.source = ringBuffer;
        this.remaining = ringBuffer.size();
        this.index = ringBuffer.head;
    }

    @Override // app.sdk.BaseIterator
    public final void computeNext() {
        if (this.remaining == 0) {
            // 2 marks the iterator as done
            this.state = 2;
            return;
        }
        RingBuffer ringBuffer = this.source;
        this.nextValue = ringBuffer.elements[this.index];
        // 1 marks a value as ready
        this.state = 1;
        // Wraps the slot index. With capacity 8, head 6 and size 4, the slots read are 6, 7, 0 and
        // 1.
        this.index = (this.index + 1) % ringBuffer.capacity;
        this.remaining--;
    }
}
