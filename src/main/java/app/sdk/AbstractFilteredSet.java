/*
 * An AbstractSet base that rejects null arguments to removeAll and retainAll. Its removeAll picks
 * a strategy by argument type. A Multiset argument is first reduced to its element set. A Set
 * larger than this one is then checked by iterating this set, and anything else is removed one
 * element at a time.
 */
package app.sdk;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import com.google.common.collect.Multiset;

public abstract class AbstractFilteredSet<E extends Object> extends AbstractSet<E> {
    @Override
    public boolean removeAll(Collection<?> collectionToRemove) {
        collectionToRemove = Objects.requireNonNull(collectionToRemove);
        boolean modified = false;
        if (collectionToRemove instanceof Multiset) {
            // Only the distinct elements matter for removal.
            collectionToRemove = ((Multiset) collectionToRemove).elementSet();
        }
        // For a larger set argument, walk this set; otherwise remove each element of the argument.
        if (collectionToRemove instanceof Set && collectionToRemove.size() > size()) {
            for (Iterator<?> it = iterator(); it.hasNext();) {
                if (collectionToRemove.contains(it.next())) {
                    it.remove();
                    modified = true;
                }
            }
        }
        else {
            for (Object element : collectionToRemove) {
                // Duplicates in a non-set argument do no harm, since a second remove returns false
                // and leaves modified as it was.
                modified |= remove(element);
            }
        }
        return modified;
    }

    @Override
    public boolean retainAll(Collection<?> rhs) {
        rhs = Objects.requireNonNull(rhs);
        return super.retainAll((Collection<?>) rhs);
    }
}
