/*
 * Iterable over a map's entries; each iterator is drawn fresh from the map's live entrySet view.
 */
package app.sdk;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterable
implements Iterable {
    public final Map map;

    public MapEntryIterable(Map map) {
        this.map = map;
    }

    @Override
    public final Iterator iterator() {
        return this.map.entrySet().iterator();
    }
}
