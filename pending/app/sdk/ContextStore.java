/*
 * Interface for a string-keyed store of maps, plus access to a context snapshot.
 */
package app.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public interface ContextStore {
    Map get(String str);

    SdkContextSnapshot getContext();

    void put(String str, LinkedHashMap linkedHashMap);
}
