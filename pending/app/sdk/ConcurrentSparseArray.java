/*
 * Index-addressed slot store that returns null for reads past its end and grows on writes past its
 * end, publishing each grown copy through the volatile field.
 */
package app.sdk;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ConcurrentSparseArray {
    private volatile AtomicReferenceArray<Object> array;

    public ConcurrentSparseArray(int i) {
        this.array = new AtomicReferenceArray<>(i);
    }

    public final int size() {
        return this.array.length();
    }

    public final Object get(int i) {
        AtomicReferenceArray<Object> atomicReferenceArray = this.array;
        if (i < atomicReferenceArray.length()) {
            return atomicReferenceArray.get(i);
        }
        return null;
    }

    public final void put(int i, SlotValue slotValue) {
        AtomicReferenceArray<Object> atomicReferenceArray = this.array;
        int length = atomicReferenceArray.length();
        int i2 = i + 1;
        if (i < length) {
            atomicReferenceArray.set(i, slotValue);
            return;
        }
        // The new length is double the old one or index + 1, whichever is larger: from length 4,
        // put(5) gives 8 and put(10) gives 11, and an empty array with put(0) gives 1.
        AtomicReferenceArray<Object> atomicReferenceArray2 = new AtomicReferenceArray<>(i2 < length * 2 ? length * 2 : i2);
        for (int i3 = 0; i3 < length; i3++) {
            atomicReferenceArray2.set(i3, atomicReferenceArray.get(i3));
        }
        atomicReferenceArray2.set(i, slotValue);
        this.array = atomicReferenceArray2;
    }
}
