/*
 * HashMap subclass with static factories that return read-only maps of one or two string entries.
 */
package app.sdk;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ImmutableMaps extends HashMap {

    public static Map singletonMap(String key, String value) {
        HashMap map = new HashMap(1);
        map.put(key, value);
        return Collections.unmodifiableMap(map);
    }

    /**
     * If key1 equals key2, value2 replaces value1 and the result holds one entry.
     */
    public static Map mapOf(String key1, String value1, String key2, String value2) {
        HashMap map = new HashMap(2);
        map.put(key1, value1);
        map.put(key2, value2);
        return Collections.unmodifiableMap(map);
    }

    public ImmutableMaps() {
    }

    public ImmutableMaps(Map map) {
        super(map);
    }
}
