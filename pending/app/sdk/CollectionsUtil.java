/*
 * Kotlin-style list helpers: factories that return a shared empty list or a single-element list
 * for small inputs, index helpers, a binary search over a sorted ArrayList, and throwers for
 * overflowing indices and counts. Checks.checkParameter rejects null arguments before any work.
 */
package app.sdk;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class CollectionsUtil extends BigIntegerMath {
    public static List listOf(Object... elements) {
        Checks.checkParameter(elements, "elements");
        // An empty call returns the shared NoElements.INSTANCE rather than a new list.
        return elements.length > 0 ? ArrayViews.asList(elements) : NoElements.INSTANCE;
    }

    public static ArrayList arrayListOf(Object... elements) {
        Checks.checkParameter(elements, "elements");
        return elements.length == 0 ? new ArrayList() : new ArrayList(new ArrayCollection(elements, true));
    }

    /**
     * Same body as arrayListOf; each call returns a new ArrayList that callers may change.
     */
    public static ArrayList mutableListOf(Object... elements) {
        Checks.checkParameter(elements, "elements");
        return elements.length == 0 ? new ArrayList() : new ArrayList(new ArrayCollection(elements, true));
    }

    public static int lastIndex(List list) {
        Checks.checkParameter(list, "<this>");
        // Returns -1 for an empty list.
        return list.size() - 1;
    }

    public static IntSpan indicesOf(Collection indices) {
        Checks.checkParameter(indices, "<this>");
        // For an empty collection this yields the span 0 to -1, whose end lies below its start.
        return new IntSpan(0, indices.size() - 1, 1);
    }

    /**
     * Searches the whole list, which must be sorted ascending under Comparisons.compareValues. It
     * returns a matching index, or -(insertion point + 1) when the element is absent. Example on
     * [1, 3, 5] searching for 4: mid 1 holds 3 < 4, so low = 2; mid 2 holds 5 > 4, so high = 1;
     * the loop ends and returns -3. With duplicates, any one matching index may be returned.
     */
    public static int binarySearch(ArrayList list, Comparable element) {
        int fromIndex = 0;
        int toIndex = list.size();
        Checks.checkParameter(list, "<this>");
        int size = list.size();
        if (fromIndex <= toIndex) {
            if (toIndex > size) {
                throw new IndexOutOfBoundsException(Messages.describe(toIndex, size, "toIndex (", ") is greater than size (", ")."));
            }
            int low = fromIndex;
            int high = toIndex - 1;
            while (low <= high) {
                // The unsigned shift keeps the midpoint correct even when low + high overflows
                // int.
                int mid = (low + high) >>> 1;
                Comparable midVal = (Comparable) list.get(mid);
                int cmp = Comparisons.compareValues(midVal, element);
                if (cmp < 0) {
                    low = mid + 1;
                } else if (cmp > 0) {
                    high = mid - 1;
                } else {
                    return mid;
                }
            }
            return -(low + 1);
        } else {
            throw new IllegalArgumentException(Messages.describe(fromIndex, toIndex, "fromIndex (", ") is greater than toIndex (", ")."));
        }
    }

    public static final List optimizeReadOnly(List list) {
        int size = list.size();
        if (size != 0) {
            // A list of size 1 is copied into a single-element list; larger lists come back as the
            // same instance.
            return size != 1 ? list : BigIntegerMath.listOfOne(list.get(0));
        }
        return NoElements.INSTANCE;
    }

    public static List listOfNotNull(Object element) {
        return element != null ? BigIntegerMath.listOfOne(element) : NoElements.INSTANCE;
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }
}
