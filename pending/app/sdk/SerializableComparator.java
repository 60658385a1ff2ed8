/*
 * Wraps a Comparator in a Serializable type. Comparing, hashing and printing all go to the wrapped
 * comparator, and two wrappers are equal when their wrapped comparators are equal. Java
 * serialization of a wrapper still needs the wrapped comparator to be serializable, because it is
 * written as a field.
 */
package app.sdk;

import java.io.Serializable;
import java.util.Comparator;

public final class SerializableComparator extends BaseComparator implements Serializable {
    private static final long serialVersionUID = 0L;
    public final Comparator comparator;
    public SerializableComparator(Comparator comparator) {
        super();
        this.comparator = comparator;
    }
    
    @Override
    public final int compare(final Object o, final Object o2) {
        return this.comparator.compare(o, o2);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Equality follows the wrapped comparators, which matches hashCode below, so wrappers of
        // equal comparators behave as one key in hash-based collections.
        if (o instanceof SerializableComparator) {
            return this.comparator.equals(((SerializableComparator)o).comparator);
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        return this.comparator.hashCode();
    }
    
    @Override
    public final String toString() {
        return this.comparator.toString();
    }
}
