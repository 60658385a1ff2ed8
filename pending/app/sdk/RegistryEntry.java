/*
 * Pairs a key with a StateRegistry built from the state that the KeyMap saved under that key, and
 * starts out marked active.
 */
package app.sdk;

import java.util.Map;

public final class RegistryEntry {
    public boolean active;
    public final Object key;
    public final StateRegistry store;

    public RegistryEntry(KeyMap keyMap, Object key) {
        this.key = key;
        this.active = true;
        Map savedState = (Map) keyMap.savedStates.get(key);
        SaveCheckLambda canBeSaved = new SaveCheckLambda(keyMap, 26);
        LocalKey localRegistry = StateRegistryLocals.LOCAL_REGISTRY;
        this.store = new StateRegistry(savedState, canBeSaved);
    }
}
