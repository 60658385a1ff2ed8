/*
 * Holds a key-to-value map with an atomic flag that gates writes. get reads straight from the map,
 * while set stores, replaces or removes an entry and throws IllegalStateException whenever the
 * flag is true. equals and hashCode look only at the map, so two instances with the same entries
 * but different flags are equal.
 */
package app.sdk;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ErrorBag {
    public final Map preferencesMap;
    public final AtomicBoolean mutable;

    public ErrorBag(Map preferencesMap, boolean z8) {
        NullChecks.requireParam(preferencesMap, "preferencesMap");
        this.preferencesMap = preferencesMap;
        this.mutable = new AtomicBoolean(z8);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ErrorBag) {
            return NullChecks.areEqual(this.preferencesMap, ((ErrorBag) obj).preferencesMap);
        }
        return false;
    }

    public final Object get(PrefKey key) {
        NullChecks.requireParam(key, "key");
        return this.preferencesMap.get(key);
    }

    @Override
    public int hashCode() {
        return this.preferencesMap.hashCode();
    }

    public final void set(PrefKey key, Object obj) {
        NullChecks.requireParam(key, "key");
        if (this.mutable.get()) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
        Map map = this.preferencesMap;
        // A null value removes the key instead of storing null.
        if (obj == null) {
            if (this.mutable.get()) {
                throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
            }
            map.remove(key);
        } else if (obj instanceof Set) {
            // Set values are stored as an unmodifiable set built from the given iterable, so a set
            // read back with get cannot be changed in place.
            Set set = Collections.unmodifiableSet(CollectionJoiner.toSet((Iterable) obj));
            NullChecks.requireValue(set, "unmodifiableSet(value.toSet())");
            map.put(key, set);
        } else {
            map.put(key, obj);
        }
    }

    @Override
    public String toString() {
        return CollectionJoiner.joinToString((Iterable) this.preferencesMap.entrySet(), ",\n", "{\n", "\n}", ErrorBag2.entryToString, 24);
    }

    public ErrorBag(boolean z8) {
        // LinkedHashMap keeps insertion order, so toString lists entries in the order they were
        // first set.
        this(new LinkedHashMap(), z8);
    }
}
