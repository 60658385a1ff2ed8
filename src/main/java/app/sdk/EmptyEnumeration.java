/*
 * An enumeration with no elements: hasMoreElements returns false, and nextElement throws
 * NoSuchElementException.
 */
package app.sdk;

import java.util.Enumeration;
import java.util.NoSuchElementException;

public final class EmptyEnumeration implements Enumeration {
    @Override // java.util.Enumeration
    public final boolean hasMoreElements() {
        return false;
    }

    @Override // java.util.Enumeration
    public final Object nextElement() {
        throw new NoSuchElementException("Empty Enumeration");
    }
}
