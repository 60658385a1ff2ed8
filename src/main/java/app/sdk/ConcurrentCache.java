/*
 * One static ConcurrentHashMap, created when the class loads and shared by every caller.
 */
package app.sdk;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ConcurrentCache {
    public static final ConcurrentHashMap cache;

    static {
        ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap<>();
        cache = concurrentHashMap;
    }
}
