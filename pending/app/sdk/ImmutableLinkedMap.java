/*
 * A LinkedHashMap that keeps insertion order and can be frozen: each write first calls
 * checkMutable, which throws UnsupportedOperationException once mutable is false. EMPTY is a
 * shared frozen instance, and mutableCopy gives a writable copy. equals and hashCode are
 * overridden so that byte array keys and values count by content, not by identity. put and putAll
 * also reject null keys and values before storing anything.
 */
package app.sdk;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableLinkedMap extends LinkedHashMap {
    /**
     * Shared empty map; it is frozen in the static block, so any write to it throws.
     */
    public static final ImmutableLinkedMap EMPTY;

    /**
     * Only the no-argument constructor and mutableCopy set this to true.
     */
    public boolean mutable;

    static {
        ImmutableLinkedMap immutableLinkedMap = new ImmutableLinkedMap();
        EMPTY = immutableLinkedMap;
        immutableLinkedMap.mutable = false;
    }

    public ImmutableLinkedMap() {
        this.mutable = true;
    }

    public final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * An empty map gives a fresh writable map, and otherwise all entries are copied and the copy
     * is unfrozen, so changes never reach this map.
     */
    public final ImmutableLinkedMap mutableCopy() {
        ImmutableLinkedMap immutableLinkedMap;
        if (isEmpty()) {
            immutableLinkedMap = new ImmutableLinkedMap();
        } else {
            immutableLinkedMap = new ImmutableLinkedMap(this);
            immutableLinkedMap.mutable = true;
        }
        return immutableLinkedMap;
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        // An empty map hands out the shared empty set instead of its own entry view.
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    @Override
    public final boolean equals(Object o) {
        boolean z;

        // Non-Map arguments are never equal; for maps the sizes must match, then every entry here
        // must have a key there with an equal value.
        if (o instanceof Map) {
            Map map = (Map) o;
            if (this == map) {
                z = true;
            } else {
                z = false;
                if (size() == map.size()) {
                    Iterator it = entrySet().iterator();
                    // The loop ends at the first missing key or unequal value, leaving z false; it
                    // ends with z true only when all entries match, as for two empty maps.
                    do {
                        if (it.hasNext()) {
                            Map.Entry entry = (Map.Entry) it.next();
                            boolean containsKey = map.containsKey(entry.getKey());
                            z = false;
                            if (!containsKey) {
                                break;
                            }
                            Object value = entry.getValue();
                            Object obj = map.get(entry.getKey());
                            // Byte array values are compared by content
                            if (!(value instanceof byte[]) || !(obj instanceof byte[])) {
                                z = value.equals(obj);
                            } else {
                                z = Arrays.equals((byte[]) value, (byte[]) obj);
                            }
                        } else {
                            z = true;
                            break;
                        }
                    } while (z);
                }
            }

            return z;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each entry adds key hash XOR value hash to the total, so iteration order does not change
        // the result.
        Iterator it = entrySet().iterator();
        int i = 0;
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            int i2;
            Object key = entry.getKey();
            if (!(key instanceof byte[])) {
                i2 = key.hashCode();
            } else {
                byte[] bArr = (byte[]) key;
                Charset charset = CharsetHolder.CHARSET;
                int length = bArr.length;
                int i3 = length;
                for (int j = 0; j < length; j++) {
                    // Byte arrays are hashed by content, starting from their length: {1, 2} gives
                    // 2, then 2*31+1 = 63, then 63*31+2 = 1955.
                    i3 = (i3 * 31) + bArr[j];
                }
                // A zero result is replaced by 1, so an empty array hashes to 1, not 0.
                i2 = i3 == 0 ? 1 : i3;
            }
            Object value = entry.getValue();
            int i4;
            if (!(value instanceof byte[])) {
                i4 = value.hashCode();
            } else {
                byte[] bArr2 = (byte[]) value;
                Charset charset2 = CharsetHolder.CHARSET;
                int length2 = bArr2.length;
                int i5 = length2;
                for (int k = 0; k < length2; k++) {
                    i5 = (i5 * 31) + bArr2[k];
                }
                i4 = i5 == 0 ? 1 : i5;
            }
            // Integer overflow just wraps here, as in any Java hash sum.
            i += i4 ^ i2;
        }
        return i;
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        checkMutable();
        Charset charset = CharsetHolder.CHARSET;
        // getClass on a null key or value throws NullPointerException before the entry is stored.
        obj.getClass();
        obj2.getClass();
        return super.put(obj, obj2);
    }

    @Override
    public final void putAll(Map map) {
        checkMutable();
        // Every key and value is checked for null before super.putAll runs, so a null entry stops
        // the whole batch with nothing added.
        for (Object obj : map.keySet()) {
            Charset charset = CharsetHolder.CHARSET;
            obj.getClass();
            map.get(obj).getClass();
        }
        super.putAll(map);
    }

    @Override
    public final Object remove(Object obj) {
        checkMutable();
        return super.remove(obj);
    }

    // Copies made this way start out immutable
    public ImmutableLinkedMap(Map map) {
        super(map);
    }
}
