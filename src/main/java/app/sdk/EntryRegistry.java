/*
 * Holds an insertion-ordered LinkedHashMap of entries, created empty for each instance.
 */
package app.sdk;

import java.util.LinkedHashMap;

public final class EntryRegistry {
    public final LinkedHashMap entries;

    public EntryRegistry() {
        entries = new LinkedHashMap<>();
    }
}
