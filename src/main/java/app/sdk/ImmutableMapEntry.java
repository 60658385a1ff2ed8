/*
 * Holds a read-only key/value pair implementing Map.Entry, where either part may be null;
 * equality, hashing and toString cover both, and setValue always throws.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Map;

public final class ImmutableMapEntry implements Map.Entry, KMappedMarker {
    public final Object key;
    public final Object value;

    public ImmutableMapEntry(Object obj, Object obj2) {
        this.key = obj;
        this.value = obj2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another ImmutableMapEntry can be equal, so a different Map.Entry implementation
        // with the same key and value compares unequal.
        if (!(obj instanceof ImmutableMapEntry)) {
            return false;
        }
        ImmutableMapEntry other = (ImmutableMapEntry) obj;
        Object otherKey = other.key;
        if (!Intrinsics.areEqual(key, otherKey)) {
            return false;
        }
        Object otherValue = other.value;
        if (!Intrinsics.areEqual(value, otherValue)) {
            return false;
        }
        return true;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Object obj = this.key;
        // With key hash 2 and value hash 3 the result is 2 * 31 + 3 = 65; a null key or value
        // contributes 0.
        int result = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.value;
        return result + (obj2 != null ? obj2.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object obj) {
        // The entry can never be changed through the Map.Entry interface.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final String toString() {
        return "MapEntry(key=" + key + ", value=" + value + ")";
    }
}
