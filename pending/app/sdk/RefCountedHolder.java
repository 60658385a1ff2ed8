package app.sdk;

import java.util.IdentityHashMap;

/**
 * Holds a shared object together with a reference count and a cleaner. When
 * requested, the number of holders per object is counted in a shared map.
 */
public final class RefCountedHolder {
    public static final IdentityHashMap refCounts = new IdentityHashMap();
    public final Cleaner cleaner;

    public Object object;
    public int refCount;

    public RefCountedHolder(Object object, Cleaner cleaner, boolean debugEnabled) {
        // A null object is rejected before anything is stored or counted.
        if (object == null) {
            throw new NullPointerException();
        }

        this.object = object;
        this.cleaner = cleaner;
        // The creating holder counts as the first reference.
        this.refCount = 1;
        // Shared counts are kept only when debugEnabled. The map is keyed by identity, so distinct
        // but equal objects are counted apart.
        if (debugEnabled) {
            IdentityHashMap identityHashMap = RefCountedHolder.refCounts;
            // The map is static and shared by all holders, so every access locks on it.
            synchronized (identityHashMap) {
                Integer i = (Integer) identityHashMap.get(object);
                if (i == null) {
                    i = 1;
                    identityHashMap.put(object, i);
                } else {
                    identityHashMap.put(object, i + 1);
                }
            }
        }
    }

    public final synchronized Object getValue() {
        return object;
    }
}
