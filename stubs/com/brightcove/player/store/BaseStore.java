// Stand-in for the Brightcove player SDK's com.brightcove.player.store.BaseStore (com.brightcove.player:android-sdk is not served).
// The offline-download store: entities are kept in memory.
package com.brightcove.player.store;

import java.util.ArrayList;
import java.util.List;

public class BaseStore {
    private final List<Object> entities = new ArrayList<>();

    /** Saves an entity (or the value to save); answers what it was given. */
    public static Object a(BaseStore store, Object value) {
        if (value != null) {
            synchronized (store.entities) {
                store.entities.add(value);
            }
        }
        return value;
    }

    public List<Object> getEntities() {
        synchronized (entities) {
            return new ArrayList<>(entities);
        }
    }
}
