/*
 * Map-backed state on an android.util.ArrayMap; create() starts it from a new empty map.
 */
package app.sdk;

import android.util.ArrayMap;

public final class ArrayMapState extends MapStateBase {

    public static ArrayMapState create() {

        return new ArrayMapState(new ArrayMap());
    }

    public ArrayMapState(ArrayMap map) {
        super(map);
    }
}
