/*
 * Factory whose create returns a new, empty, insertion-ordered LinkedHashSet on each call.
 */
package app.sdk;

import java.util.LinkedHashSet;

public final class LinkedHashSetFactory implements Factory {
    @Override
    public Object create() {
        return new LinkedHashSet<>();
    }
}
