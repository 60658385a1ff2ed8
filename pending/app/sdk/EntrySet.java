/*
 * Exposes a TreeBackedMap's entries as a Set view. Every operation reads or changes the backing
 * map, so clearing or removing through the view edits the map itself, and size mirrors the map's
 * size field.
 */
package app.sdk;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class EntrySet extends AbstractSet {
    public final TreeBackedMap map;

    public EntrySet(TreeBackedMap this$0) {
        map = this$0;
    }

    @Override
    public final void clear() {
        map.clear();
    }

    @Override
    public final boolean contains(java.lang.Object p) {
        if (p instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) p;
            // An entry counts as present only if its key is found and the stored value equals the
            // entry's value; two nulls count as equal.
            TreeNode vh = map.findByObject(entry.getKey());
            Object value = null;
            if (vh != null) {
                Object nodeValue = vh.value;
                value = entry.getValue();
                if (nodeValue == value || (nodeValue != null && nodeValue.equals(value))) {
                    //found
                } else {
                    vh = null;
                }
            }
            return vh != null;
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        // Iteration walks the map's own nodes through TreeMapIterator.
        TreeMapIterator it = new TreeMapIterator(map, 0);
        return it;
    }

    @Override
    public final boolean remove(java.lang.Object p) {
        // Objects that are not entries are never contained, so removing one returns false without
        // touching the map.
        if (!(p instanceof Map.Entry))
            return false;

        Map.Entry entry = (Map.Entry) p;
        TreeNode vh = map.findByObject(entry.getKey());
        Object value = null;
        if (vh != null) {
            Object nodeValue = vh.value;
            value = entry.getValue();
            if (nodeValue == value || (nodeValue != null && nodeValue.equals(value))) {
                //found
            } else {
                vh = null;
            }
        }
        boolean cond = vh != null;

        if (!cond)
            return false;
        // The node found by key is removed only when its value matched too, so an entry with the
        // right key but a different value leaves the map unchanged.
        map.removeInternal(vh, true);
        return true;
    }

    @Override
    public final int size() {
        return map.size;
    }
}
