/*
 * Extends IndexedAccess with a positional get that returns the item at an index.
 */
package app.sdk;

public interface IndexedItems extends IndexedAccess {
    Object get(int index);
}
