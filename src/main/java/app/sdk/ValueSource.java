/*
 * A read-only view of named values where one name may map to several values, offering access to
 * the whole set, lookup by name and iteration.
 */
package app.sdk;

import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Set;

public interface ValueSource {
    Set entries();

    List values(String name);

    void forEach(Function2 action);

    boolean hasEntries();

    String get(String name);

    boolean isEmpty();

    Set names();
}
