/*
 * Single-method callback that takes a ListIterator, so a lambda can implement it.
 */
package app.sdk;

import java.util.ListIterator;

public interface ListIteratorVisitor {
    void visit(ListIterator iterator);
}
