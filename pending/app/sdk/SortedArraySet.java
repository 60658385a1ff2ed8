/*
 * Sorted set backed by an indexed list already in comparator order. Membership and navigation
 * queries use binary search, and subsets use index ranges. equals and containsAll first check
 * whether the other collection is sorted by the same comparator; if so they walk both in step, and
 * otherwise they fall back to generic checks. Array-export methods delegate to the list.
 */
package app.sdk;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * A sorted set whose elements are held in an {@link IndexedList} kept in comparator order.
 */
public final class SortedArraySet extends SortedSetBase {
  public static final SortedArraySet EMPTY;

  public final transient IndexedList elements;

  static {
    IndexedListIterator emptyIterator = IndexedList.EMPTY_ITERATOR;
    // Shared empty instance ordered by natural ordering.
    EMPTY = new SortedArraySet(ArrayIndexedList.EMPTY, NaturalOrder.INSTANCE);
  }

  public SortedArraySet(IndexedList elements, Comparator comparator) {
    super(comparator);
    this.elements = elements;
  }

  @Override
  public final int size() {
    return elements.size();
  }

  @Override
  public final boolean contains(Object o) {
    try {
      // A null element, or one the comparator cannot handle, is reported as absent instead of
      // throwing.
      return o != null && Collections.binarySearch(elements, o, comparator) >= 0;
    } catch (ClassCastException e) {
      return false;
    }
  }

  @Override public final boolean containsAll(Collection targets) {
    if (targets instanceof Multiset) {
      targets = ((Multiset) targets).elementSet();
    }
    Collection targetCollection = (Collection) targets;
    // The merge walk needs a matching sort order and at least two targets; other cases go to the
    // generic check.
    if (!DeviceInfoUtils.isSameComparator(comparator, targetCollection) || (targetCollection.size() <= 1)) {
      return super.containsAll(targetCollection);
    }

    // Both collections are sorted by the same comparator, so walk them side by side.
    ReadOnlyIterator thisIterator = this.elementIterator();
    Iterator thatIterator = targetCollection.iterator();

    ImmutableIterator iter = (ImmutableIterator) thisIterator;

    // At least two targets remain here, so an empty set cannot contain them.
    if (!iter.hasNext()) {
      return false;
    }
    Object otherElement = thatIterator.next();
    Object element = iter.next();

    try {
      while (true) {
        // Example with this set [1,3,5] and targets [3,5]: 1<3 advances this set, 3 matches and
        // advances the targets, 3<5 advances this set, and 5 matches with no targets left, so
        // true. With targets [2,3], 3>2 stops the walk with false.
        int comparison = comparator.compare(element, otherElement);
        if (comparison < 0) {
          if (!iter.hasNext()) {
            return false;
          }
          element = iter.next();
        } else if (comparison == 0) {
          if (!thatIterator.hasNext()) {
            return true;
          }
          otherElement = thatIterator.next();
        } else if (comparison > 0) {
          return false;
        }
      }
    } catch (NullPointerException | ClassCastException e) {
      return false;
    } 
  }


  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof Set)) {
      return false;
    }

    Set that = (Set) object;
    if (elements.size() != that.size()) {
      return false;
    } else if (isEmpty()) {
      return true;
    }
    Collection collection=(Collection)that;
    // With the same ordering, equal sets hold the same elements in the same positions, so one
    // pairwise walk decides equality.
    if (DeviceInfoUtils.isSameComparator(comparator, collection)) {
      Iterator otherIterator = that.iterator();
      try {
        ReadOnlyIterator iterator = this.elementIterator();
        while (true) {
          ImmutableIterator iter = (ImmutableIterator)iterator;
          if (!iter.hasNext()) {
            return true;
          }
          Object element = iter.next();
          Object otherElement = otherIterator.next();
          if ((otherElement == null) || (comparator.compare(element, otherElement) != 0)) {
            return false;
          }
        }
      } catch (ClassCastException e) {
        return false;
      }  catch (NoSuchElementException e) {
        return false;
      }
    }
    // With equal sizes, one-way containment is enough to prove equality.
    return containsAll(that);
  }


  @Override
  public final ReadOnlyIterator elementIterator() {
    return this.elements.listIterator(0);
  }

  @Override public final Iterator descendingIterator() {
    return elements.reverse().listIterator(0);
  }

  @Override
  public final Object first() {
    if (isEmpty()) {
      throw new NoSuchElementException();
    }
    return elements.get(0);
  }

  @Override
  public final Object last() {
    if (isEmpty()) {
      throw new NoSuchElementException();
    }
    return elements.get(elements.size() - 1);
  }

  @Override
  public final Object lower(Object o) {
    // Example with [10,20,30]: lower(20) finds index 1, which stays 1, and minus one selects 10.
    // lower(5) gets 0, which becomes -1, so the result is null.
    int i = upperBoundIndex(o, false) - 1;
    return (i == -1) ? null : elements.get(i);
  }

  @Override
  public final Object floor(Object o) {
    // floor(15): binarySearch returns -2, which is complemented to 1, and minus one selects 10;
    // floor(20) yields 20.
    int i = upperBoundIndex(o, true) - 1;
    return (i == -1) ? null : elements.get(i);
  }

  @Override
  public final Object ceiling(Object o) {
    int i = lowerBoundIndex(o, true);
    // An index equal to the size means every element is smaller, as for ceiling(35) on [10,20,30].
    return (i == elements.size()) ? null : elements.get(i);
  }


  @Override
  public final Object higher(Object o) {
    int i = lowerBoundIndex(o, false);
    return (i == elements.size()) ? null : elements.get(i);
  }

  /**
   * A full range returns this set, an empty or inverted range returns the empty set for this
   * comparator, and any other range gives a set over subList.
   */
  public final SortedArraySet subSetByIndex(int newFromIndex, int newToIndex) {
    if ((newFromIndex == 0) && (newToIndex == elements.size())) {
      return this;
    } else if (newFromIndex < newToIndex) {
      return new SortedArraySet(elements.subList(newFromIndex,
              newToIndex), comparator);
    } else {
      return SortedSetBase.emptyWithComparator(comparator);
    }
  }

  /**
   * Returns the index just past the elements less than {@code o}, or also past an equal one if inclusive.
   */
  public final int upperBoundIndex(Object o, boolean inclusive) {
    // Throws NullPointerException for a null bound before searching.
    o.getClass();
    int index = Collections.binarySearch(elements, o, comparator);
    if (index >= 0) {
      return inclusive ? index + 1 : index;
    } else {
      // A miss returns -(insertion point)-1, so the complement is the insertion point itself.
      return ~index;
    }
  }

  /**
   * Returns the index of the first element not less than {@code o}, or greater than it if not inclusive.
   */
  public final int lowerBoundIndex(Object o, boolean inclusive) {
    o.getClass();
    int index = Collections.binarySearch(elements, o, comparator);
    if (index >= 0) {
      return inclusive ? index : index + 1;
    } else {
      return ~index;
    }
  }

  /**
   * This and the following methods pass array export and backing-range queries straight to the
   * element list.
   */
  @Override
  public final Object[] snapshotArray() {
    return elements.snapshotArray();
  }

  @Override
  public final int copyInto(Object[] dst, int targetOffset) {
    return elements.copyInto(dst, targetOffset);
  }

  @Override
  public final int internalLength() {
    return elements.internalLength();
  }


  @Override
  public final int internalOffset() {
    return elements.internalOffset();
  }

  @Override
  public final boolean isPartialArray() {
    return elements.isPartialArray();
  }

}
