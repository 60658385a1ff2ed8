/*
 * Three-value enum with a static map a keyed by lowercase names, filled through
 * HashCombiner2.putPair plus an explicit entry mapping "aligned" to 2.
 */
package app.sdk;

import java.util.HashMap;

public enum yV1 {
    NONE,
    CHAIN,
    ALIGNED;

    public static final HashMap a;

    static {
        HashMap byName = new HashMap();
        a = new HashMap();
        byName.put("none", NONE);
        byName.put("chain", CHAIN);
        byName.put("aligned", ALIGNED);
        HashCombiner2.putPair(0, a, "none", 3, "chain");
        a.put("aligned", 2);
    }
}
