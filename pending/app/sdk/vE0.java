/*
 * Base for an immutable map whose data sits in a PackedArrayMap's packed entry array. put, putAll,
 * remove and clear throw UnsupportedOperationException. Entry, key and value views are built on
 * first request over packedEntries and entryCount and then cached in transient fields. Several
 * methods cast this to PackedArrayMap, so in a subclass that is not one they throw
 * ClassCastException. b copies any map through a MapBuilder unless it is already a vE0 that is not
 * sorted, which is returned as is.
 */
package app.sdk;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;

public abstract class vE0 implements Map, Serializable {
    /**
     * Transient, so the cached views are never serialized; they are recreated on demand after
     * reading.
     */
    public transient EntrySetView entrySetCache;
    public transient KeySetView keySetCache;
    public transient PackedValueList valuesCache;

    public static MapBuilder a() {
        // Starts an empty MapBuilder sized for 4 entries.
        return new MapBuilder(4);
    }

    public static vE0 b(Map map) {
        int size;
        // A vE0 that is also a SortedMap is copied rather than reused.
        if ((map instanceof vE0) && !(map instanceof SortedMap)) {
            vE0 existing = (vE0) map;
            existing.getClass();
            return existing;
        }
        Iterable entrySet = map.entrySet();
        boolean isCollection = entrySet instanceof Collection;
        if (isCollection) {
            size = ((Collection) entrySet).size();
        } else {
            // When the entry set is not a Collection its size is unknown, so 4 is the starting
            // guess.
            size = 4;
        }
        MapBuilder builder = new MapBuilder(size);
        if (isCollection) {
            // Keys and values sit side by side in entries, two slots per entry, so growth is
            // checked against size * 2; 10 entries need 20 slots.
            int size2 = ((Collection) entrySet).size() * 2;
            Object[] array = builder.entries;
            if (size2 > array.length) {
                builder.entries = Arrays.copyOf(array, CapacityMath.expand(array.length, size2));
            }
        }
        for (Map.Entry entry : (Iterable<Map.Entry>) entrySet) {
            builder.put(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }

    @Override // java.util.Map
    public final ReadOnlySet entrySet() {
        EntrySetView entries = this.entrySetCache;
        if (entries == null) {
            PackedArrayMap source = (PackedArrayMap) this;
            int count = source.entryCount;
            Object[] packed = source.packedEntries;
            entries = this.entrySetCache = new EntrySetView(source, packed, count);
        }
        return entries;
    }

    @Override // java.util.Map
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public final boolean containsKey(Object obj) {
        // A key counts as present only when get returns non-null; getOrDefault follows the same
        // rule.
        return get(obj) != null;
    }

    @Override // java.util.Map
    public final boolean containsValue(Object obj) {
        return values().contains(obj);
    }

    @Override // java.util.Map
    public final ReadOnlyCollection values() {
        PackedValueList values = this.valuesCache;
        if (values == null) {
            PackedArrayMap source = (PackedArrayMap) this;
            // Offset 1 selects the value slots of the packed array; keySet uses offset 0 for the
            // keys.
            values = this.valuesCache = new PackedValueList(source.packedEntries, 1, source.entryCount);
        }
        return values;
    }

    @Override // java.util.Map
    public final boolean equals(Object obj) {
        return hH0.F(obj, this);
    }

    @Override // java.util.Map
    public abstract Object get(Object obj);

    @Override // java.util.Map
    public final Object getOrDefault(Object obj, Object obj2) {
        Object obj3 = get(obj);
        if (obj3 != null) {
            return obj3;
        }
        return obj2;
    }

    @Override // java.util.Map
    public final int hashCode() {
        // The hash comes from the entry set, so maps with equal entries hash alike, as the Map
        // contract requires.
        return UrlUtils.setHashCode(entrySet());
    }

    @Override // java.util.Map
    public final boolean isEmpty() {
        return ((PackedArrayMap) this).size() == 0;
    }

    @Override // java.util.Map
    public final Set keySet() {
        KeySetView keys = this.keySetCache;
        if (keys == null) {
            PackedArrayMap source = (PackedArrayMap) this;
            int count = source.entryCount;
            Object[] packed = source.packedEntries;
            PackedValueList keyValues = new PackedValueList(packed, 0, count);
            keys = this.keySetCache = new KeySetView(source, keyValues);
        }
        return keys;
    }

    @Override // java.util.Map
    public final Object put(Object obj, Object obj2) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public final Object remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final String toString() {
        return hH0.c0(this);
    }

    public Object writeReplace() {
        // Serialization writes a SerializedMap in place of this object, so neither the cached
        // views nor the subclass layout are part of the serialized form.
        return new SerializedMap(this);
    }
}
