/*
 * Base of an unmodifiable, random-access list. The index-based mutators throw
 * UnsupportedOperationException, and all reads go through size and get from subclasses. Static
 * factories wrap arrays in ArrayBackedList and reuse one shared empty instance for size zero;
 * copyOf reuses a source that is already read-only. Views from subList and reverse share this list
 * instead of copying it. Serialisation goes through a separate array-based form.
 */
package app.sdk;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ReadOnlyList extends ArrayCollection implements List, RandomAccess {

  /**
   * A single shared iterator returned for every empty list, so iterating an empty list allocates
   * nothing.
   */
  public static final ReadOnlyListIterator EMPTY_ITERATOR = new ReadOnlyListIterator(0, ArrayBackedList.EMPTY);

  public static ReadOnlyListBuilder builder() {
    return new ReadOnlyListBuilder();
  }

  public static ReadOnlyList copyOf(Collection collection) {
    if (collection instanceof ArrayCollection) {
      ReadOnlyList immutableListAsImmutable = ((ArrayCollection) collection).asImmutable();
      // A partial view is copied into its own array, so the result holds only its own elements.
      if (immutableListAsImmutable.isPartialView()) {
        Object[] array = immutableListAsImmutable.toArray(ArrayCollection.EMPTY_ARRAY);
        immutableListAsImmutable = wrapArray(array.length, array);
      }
      return immutableListAsImmutable;
    }
    // Other collections are captured through toArray, and that array's elements are checked before
    // wrapping.
    Object[] objArrA = collection.toArray();
    BitUtils.requireNonNullElements(objArrA.length, objArrA);
    return wrapArray(objArrA.length, objArrA);
  }

  public static ArrayBackedList copyOfArray(Object[] array) {
    if (array.length == 0) {
      return ArrayBackedList.EMPTY;
    }
    // Cloned so later writes to the caller's array do not show through the returned list.
    Object[] copy = (Object[]) array.clone();
    BitUtils.requireNonNullElements(copy.length, copy);
    return wrapArray(copy.length, copy);
  }

  public static ArrayBackedList of(Long l, Long l1, Long l2, Long l3, Long l4) {
    Object[] objArr = {l, l1, l2, l3, l4};
    BitUtils.requireNonNullElements(5, objArr);
    return wrapArray(5, objArr);
  }

  public static ArrayBackedList of(Object obj) {
    Object[] objArr = {obj};
    BitUtils.requireNonNullElements(1, objArr);
    return wrapArray(1, objArr);
  }

  public static ArrayBackedList of(Object obj, Object obj2) {
    Object[] objArr = {obj, obj2};
    BitUtils.requireNonNullElements(2, objArr);
    return wrapArray(2, objArr);
  }

  /**
   * i is the element count; zero returns the shared EMPTY instead of a new object.
   */
  public static ArrayBackedList wrapArray(int i, Object[] objArr) {
    return i == 0 ? ArrayBackedList.EMPTY : new ArrayBackedList(objArr, i);
  }


  @Override
  public final void add(int i, Object obj) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean addAll(int i, Collection collection) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final ReadOnlyList asImmutable() {
    return this;
  }


  /**
   * Writes the elements into dst starting at offset and returns the next free index. For example,
   * three elements at offset 2 fill slots 2 to 4 and return 5.
   */
  @Override
  public int copyInto(Object[] dst, int offset) {
    int n = this.size();
    for (int i = 0; i < n; i++) {
      dst[offset + i] = this.get(i);
    }
    return offset + n;
  }

  @Override
  public boolean contains(Object obj) {
    return indexOf(obj) >= 0;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof List)) {
      return false;
    }
    List list = (List) obj;
    int iSize = size();
    if (iSize != list.size()) {
      return false;
    }
    // Random-access lists are compared by index. Others are compared by walking both iterators,
    // and the final hasNext check confirms the other list also ended.
    if (list instanceof RandomAccess) {
      for (int i = 0; i < iSize; i++) {
        if (!ArrayCopier.nullSafeEquals(get(i), list.get(i))) {
          return false;
        }
      }
      return true;
    }
    Iterator itIterator = iterator();
    Iterator itIterator2 = list.iterator();
    while (itIterator.hasNext()) {
      if (!itIterator2.hasNext() || !ArrayCopier.nullSafeEquals(itIterator.next(), itIterator2.next())) {
        return false;
      }
    }
    return !itIterator2.hasNext();
  }

  @Override
  public final ReadOnlyIterator iteratorAtStart() {
    return listIterator(0);
  }

  @Override
  public final int hashCode() {
    // Uses the same 31-based formula as the List contract, so the hash matches any equal List. For
    // example, elements with hashes 2 and 3 give (31+2)*31+3 = 1026.
    int iHashCode = 1;
    int iSize = size();
    for (int i = 0; i < iSize; i++) {
      iHashCode = (iHashCode * 31) + get(i).hashCode();
      iHashCode = ~(~iHashCode);
    }
    return iHashCode;
  }

  @Override
  public int indexOf(Object obj) {
    // null is never searched for and always reports -1.
    if (obj == null) {
      return -1;
    }
    int iSize = size();
    for (int i = 0; i < iSize; i++) {
      if (obj.equals(get(i))) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public Iterator iterator() {
    return listIterator(0);
  }

  @Override
  public int lastIndexOf(Object obj) {
    if (obj == null) {
      return -1;
    }
    for (int size = size() - 1; size >= 0; size--) {
      if (obj.equals(get(size))) {
        return size;
      }
    }
    return -1;
  }

  @Override
  public final ReadOnlyListIterator listIterator(int i) {
    // i may equal size, which places the iterator after the last element.
    ObservableUtils.checkPositionIndex(i, size());
    if (isEmpty()) {
      return EMPTY_ITERATOR;
    }

    return new ReadOnlyListIterator(i, this);
  }

  public ReadOnlyList reverse() {
    return size() <= 1 ? this : new ReversedReadOnlyList(this);
  }


  @Override
  public final Object remove(int i) {
    throw new UnsupportedOperationException();
  }


  @Override
  public final Object set(int i, Object obj) {
    throw new UnsupportedOperationException();
  }


  @Override
  public ReadOnlyList subList(int i, int i2) {
    ObservableUtils.checkPositionIndexes(i, i2, size());
    int i3 = i2 - i;
    // A range covering the whole list returns this list, and an empty range returns the shared
    // EMPTY. Otherwise the result is a view with start i and length i2-i; for example,
    // subList(2,5) is a view of three elements from index 2.
    if (i3 == size()) {
      return this;
    }
    if (i3 == 0) {
      return ArrayBackedList.EMPTY;
    }

    return new ReadOnlySubList(this, i, i3);
  }


  @Override
  public Object writeReplace() {
    // Serialised as a ListSerialForm over an array copy of the elements.
    return new ListSerialForm(toArray(ArrayCollection.EMPTY_ARRAY));
  }


  @Override
  public ListIterator listIterator() {
    return listIterator(0);
  }

  /**
   * Direct deserialisation of this class is refused; data is expected to arrive through the form
   * written by writeReplace.
   */
  private void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {

    throw new InvalidObjectException("Use SerializedForm");
  }

}
