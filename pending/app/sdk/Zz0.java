/*
 * Keeps per-plugin data in three insertion-ordered maps keyed by plugin key, plus three flags, the
 * first two of which start true. Method a chains each new configure block onto any block already
 * stored for that key in map b. It adds an entry to map a only the first time a key is seen, so
 * later calls with the same key keep the first plugin's entry.
 */
package app.sdk;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

public final class Zz0 {
    public final LinkedHashMap a = new LinkedHashMap<>();
    public final LinkedHashMap b = new LinkedHashMap<>();
    public final LinkedHashMap c = new LinkedHashMap<>();
    public boolean d = true;
    public boolean e = true;
    public boolean f;

    public Zz0() {
        // Reads Em1.a so that Em1 is initialized.
        int platformValue = Em1.a;
    }

    public final void a(kA0 plugin, Function1 configure) {
        hH0.y(plugin, "plugin");
        hH0.y(configure, "configure");
        LinkedHashMap configurations = this.b;
        Function1 existing = (Function1) configurations.get(plugin.getKey());
        // On the first call for a key, existing is null and is handed to Ms as is. Later calls
        // wrap the previous chain.
        configurations.put(plugin.getKey(), new Ms(13, existing, configure));
        if (this.a.containsKey(plugin.getKey())) {
            return;
        }
        this.a.put(plugin.getKey(), new r1(plugin, 20));
    }
}
