/*
 * Turns a map of keyed providers into a read-only map of their current values. It calls each
 * provider's get once per call, so the values come fresh or cached according to each provider.
 */
package app.sdk;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ProviderMap extends BaseMapProvider {
    public static final int DEFAULT_COUNT;

    static {
        DEFAULT_COUNT = 0;
        InstanceProvider.create(Collections.emptyMap());
    }

    @Override
    public final Object get() {
        Map providers = this.providers;
        Map map = MapHelper.newMapWithExpectedSize(providers.size());
        for (Map.Entry entry : (Set<Map.Entry>) providers.entrySet()) {
            // Each value must be a ScopedOwner, or the cast throws ClassCastException. Since get
            // runs here, the returned map holds values as they stand at this moment.
            map.put(entry.getKey(), ((ScopedOwner) entry.getValue()).get());
        }
        return Collections.unmodifiableMap(map);
    }

    public ProviderMap(LinkedHashMap linkedHashMap) {
        super(linkedHashMap);
    }
}
