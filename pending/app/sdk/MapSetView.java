/*
 * Presents a NodeMap as a Set whose operations go straight to the map, so the view and the map
 * always agree. One class serves as both the entry view and the key view, and kind chooses between
 * them on each call. clear, size and iteration use the map's clear, its count field and a
 * NodeIterator in mode 0 or 1. Entry lookups find the node by key with findNode and then require
 * an equal value, so an entry with the right key but another value counts as absent.
 */
package app.sdk;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/** Live view of a NodeMap: its entries (kind 0) or its keys (any other kind). */
public final class MapSetView extends AbstractSet {
    public final int kind;

    public final NodeMap map;

    /**
     * A variant of 0 gives the entry view; any other value gives the key view.
     */
    public MapSetView(NodeMap map, int variant) {
        super();
        this.kind = variant;
        this.map = map;
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object element) {
        switch (this.kind) {
            case 0: {
                // Objects that are not entries never match. A null key skips the lookup, and a
                // ClassCastException from findNode for a key of the wrong type also counts as no
                // match.
                if (!(element instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry otherEntry = (Map.Entry) element;
                NodeMap outer = this.map;
                // This call only forces a NullPointerException, before any lookup, if map is null.
                outer.getClass();
                Object key = otherEntry.getKey();
                MapNode entry = null;
                if (key != null) {
                    try {
                        entry = outer.findNode(key, false);
                    } catch (ClassCastException ignored) {
                        entry = null;
                    }
                }
                MapNode ownEntry = entry;
                entry = null;
                // Values are compared with Objects.equals, so two null values match.
                if (ownEntry != null && Objects.equals(ownEntry.value, otherEntry.getValue())) {
                    entry = ownEntry;
                }
                return entry != null;
            }
            default:
                return this.map.containsKey(element);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new NodeIterator(this.map, 0);
            default:
                return new NodeIterator(this.map, 1);
        }
    }

    @Override
    public final boolean remove(Object element) {
        switch (this.kind) {
            case 0: {
                if (!(element instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry otherEntry = (Map.Entry) element;
                NodeMap outer = this.map;
                outer.getClass();
                Object key = otherEntry.getKey();
                MapNode entry = null;
                if (key != null) {
                    try {
                        entry = outer.findNode(key, false);
                    } catch (ClassCastException ignored) {
                        entry = null;
                    }
                }
                MapNode ownEntry = entry;
                entry = null;
                if (ownEntry != null && Objects.equals(ownEntry.value, otherEntry.getValue())) {
                    entry = ownEntry;
                }
                if (entry == null) {
                    return false;
                }
                // Removes the node that was found, not the given entry object, with the same true
                // flag as the key path.
                outer.removeNode(entry, true);
                return true;
            }
            default: {
                NodeMap outer = this.map;
                outer.getClass();
                MapNode entry = null;
                // Unlike contains, which uses containsKey, removal looks the key up itself and
                // returns false for a null or mistyped key.
                if (element != null) {
                    try {
                        entry = outer.findNode(element, false);
                    } catch (ClassCastException ignored) {
                        entry = null;
                    }
                }
                if (entry == null) {
                    return false;
                }
                outer.removeNode(entry, true);
                return true;
            }
        }
    }

    @Override
    public final int size() {
        // Both views report the map's count field.
        switch (this.kind) {
            case 0:
                return this.map.count;
            default:
                return this.map.count;
        }
    }
}
