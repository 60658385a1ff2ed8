/*
 * Writable option store that maps each key to a small map of priority to value, held in a TreeMap
 * ordered by OptionsMap.keyComparator. putOption merges a value under a priority and rejects a
 * clashing value only at two strict priorities. setOption is the OPTIONAL shortcut, and copyOf
 * snapshots another sink.
 */
package app.sdk;

import android.util.ArrayMap;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

public final class MutableOptions
extends OptionsMap implements WritableOptions {
    public MutableOptions(TreeMap treeMap) {
        super(treeMap);
    }

    public static MutableOptions create() {
        return new MutableOptions(new TreeMap<>(OptionsMap.keyComparator));
    }

    /**
     * Builds a fresh ArrayMap for each key of the sink, so later puts here do not change the
     * sink's own maps; values are stored exactly as retrieve returns them.
     */
    public static MutableOptions copyOf(Sink sink) {
        TreeMap treeMap = new TreeMap<>(OptionsMap.keyComparator);
        Iterator<RolloutEventEncoder> keys = ((Set<RolloutEventEncoder>)sink.listKeys()).iterator();
        while (keys.hasNext()) {
            RolloutEventEncoder key = keys.next();
            Set priorities = sink.getPriorities(key);
            ArrayMap values = new ArrayMap<>();
            Iterator<OverrideMode> iterator = ((Set<OverrideMode>)priorities).iterator();
            while (iterator.hasNext()) {
                OverrideMode priority = iterator.next();
                values.put(priority, sink.retrieve(key, priority));
            }
            treeMap.put(key, values);
        }
        return new MutableOptions(treeMap);
    }

    public final void setOption(final RolloutEventEncoder key, Object object) {
        this.putOption(key, OverrideMode.OPTIONAL, object);
    }

    public final void putOption(final RolloutEventEncoder key, final OverrideMode priority, final Object value) {
        TreeMap map = this.options;
        final Map map2 = (Map)map.get(key);
        // The first value for a key creates its priority map.
        if (map2 == null) {
            ArrayMap values = new ArrayMap<>();
            map.put(key, values);
            values.put(priority, value);
            return;
        }
        // The new value is compared against the value under the smallest existing priority, using
        // OverrideMode's natural order.
        final OverrideMode overrideMode = (OverrideMode)Collections.min(map2.keySet());
        // An identical value is always accepted and is also recorded under the new priority.
        if (Objects.equals(map2.get(overrideMode), value)) {
            map2.put(priority, value);
        } else if (overrideMode == OverrideMode.ALWAYS_OVERRIDE && priority == OverrideMode.ALWAYS_OVERRIDE || overrideMode == OverrideMode.REQUIRED && priority == OverrideMode.REQUIRED) {
            throw new IllegalArgumentException("Option values conflicts: " + key.id + ", existing value (" + overrideMode + ")=" + map2.get(overrideMode) + ", conflicting (" + priority + ")=" + value);
        }
        else
        map2.put(priority, value);
    }
}
