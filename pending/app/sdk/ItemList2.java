/*
 * Element node backed by an ArrayList; equality, hash code and iteration all delegate to that
 * list, so two instances are equal when they hold equal items in the same order.
 */
package app.sdk;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemList2 extends ElementNode implements Iterable {
    public final ArrayList items = new ArrayList();

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof ItemList2) && ((ItemList2) obj).items.equals(this.items));
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return this.items.iterator();
    }
}
