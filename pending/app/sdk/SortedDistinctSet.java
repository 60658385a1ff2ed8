/*
 * Builder for an immutable set ordered by a comparator, in which elements that compare equal
 * appear once. build sorts the collected array in place, compacts it to its distinct elements,
 * wraps it in an ImmutableSortedSet, then records the set's size and sets forceCopy.
 */
package app.sdk;

import java.util.Arrays;
import java.util.Comparator;

public final class SortedDistinctSet extends SetBuilder {
    public final Comparator comparator;

    public SortedDistinctSet(Comparator comparator) {
        // The getClass call throws NullPointerException when the comparator is null.
        comparator.getClass();
        this.comparator = comparator;
    }

    @Override
    public final ArrayBuilder add(Object obj) {
        super.addElement(obj);
        return this;
    }

    @Override
    public final SetBuilder addElement(Object obj) {
        super.addElement(obj);
        return this;
    }

    @Override
    public final BuiltCollection build() {
        Object[] objArr = this.contents;
        int i = this.size;
        Comparator comparator = this.comparator;
        ImmutableSortedSet immutableSortedSetM;
        if (i == 0) {
            immutableSortedSetM = SortedSetSupport.emptySet(comparator);
        } else {
            int characteristics = SortedSetSupport.characteristics;
            ArrayChecks.checkElementsNotNull(i, objArr);
            // Only the first i slots are sorted; slots past size are not part of the contents.
            Arrays.sort(objArr, 0, i, comparator);
            // keep only the first element of each run of equal elements
            int unique = 1;
            // E.g. sorted [1,1,2,2,3] leaves unique at 3 and the front of the array as [1,2,3].
            for (int j = 1; j < i; j++) {
                Object element = objArr[j];
                if (comparator.compare(element, objArr[unique - 1]) != 0) {
                    objArr[unique] = element;
                    unique++;
                }
            }
            // Clears the slots left behind by compaction so they hold no stale references.
            Arrays.fill(objArr, unique, i, null);
            // Copies only when fewer than half the slots are used: length 10 with 4 distinct gives
            // a copy of 4, while 5 distinct keeps the array of 10.
            Object[] elements = unique < objArr.length / 2 ? Arrays.copyOf(objArr, unique) : objArr;
            immutableSortedSetM = new ImmutableSortedSet(ImmutableList.wrapArray(unique, elements), comparator);
        }
        // Size becomes the distinct count, which can be smaller than the number of elements added.
        this.size = immutableSortedSetM.elements.size();
        this.forceCopy = true;
        return immutableSortedSetM;
    }
}
