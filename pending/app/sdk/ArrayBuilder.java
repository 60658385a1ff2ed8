/*
 * Collects non-null objects into a growable Object array, with size counting the filled slots.
 * Every write path reserves room through ensureCapacity first, which either grows the array or,
 * when shared is set, copies it so that a shared array is never written. Subclasses define
 * addItem, which addIterable uses for any items it cannot bulk-copy.
 */
package app.sdk;

import java.util.Arrays;
import java.util.Collection;

public abstract class ArrayBuilder {
    public Object[] elements;
    public int size = 0;
    // When set, the array is shared and has to be copied before the next write
    public boolean shared;

    public ArrayBuilder() {
        BoundsChecker.checkNonnegative(4, "initialCapacity");
        this.shared = false;
        this.elements = new Object[4];
    }

    /**
     * Grows by half plus one, so 4 gives 7. If that is still short, it rounds minCapacity up to a
     * power of two, so 20 gives 32. A negative minCapacity means the requested count overflowed
     * int.
     */
    public static int newCapacity(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            throw new AssertionError("cannot store more than MAX_VALUE elements");
        }
        int grow = oldCapacity + (oldCapacity >> 1) + 1;
        if (grow < minCapacity) {
            grow = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        if (grow < 0) {
            grow = Integer.MAX_VALUE;
        }
        return grow;
    }

    public abstract ArrayBuilder addItem(Object obj);

    public final void add(Object obj) {
        // Throws NullPointerException on null before size or the array changes.
        obj.getClass();
        ensureCapacity(size + 1);
        Object[] objArr = elements;
        int i = size;
        size = i + 1;
        objArr[i] = obj;
    }

    public final void addAll(Object... array) {
        int length = array.length;
        BitUtils.checkElementsNotNull(length, array);
        ensureCapacity(size + length);
        System.arraycopy(array, 0, elements, size, length);
        size += length;
    }

    public void addOne(Object obj) {
        add(obj);
    }

    public final void addIterable(Iterable iterable) {
        if (iterable instanceof Collection) {
            Collection collection = (Collection) iterable;
            int i = size;
            ensureCapacity(collection.size() + i);
            // Capacity was reserved above, so copyIntoArray can write in place, and its return
            // value becomes the new size.
            if (collection instanceof ArrayCollection) {
                size = ((ArrayCollection) collection).copyIntoArray(elements, size);
                return;
            }
        }
        for (Object obj : iterable) {
            addItem(obj);
        }
    }

    public final void ensureCapacity(int i) {
        if (elements.length < i) {
            Object[] objArr = elements;
            elements = Arrays.copyOf(objArr, newCapacity(objArr.length, i));
            shared = false;
        } else if (shared) {
            elements = (Object[]) elements.clone();
            shared = false;
        }
    }
}
