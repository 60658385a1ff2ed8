/*
 * Exposes the set of int arrays returned by Collections2.intArraySet through a static call.
 */
package app.sdk;

import java.util.Set;

public abstract class IntArraySets {
    public static Set<int[]> getIntArraySets() {
        return Collections2.intArraySet();
    }
}
