/*
 * Provides one shared unmodifiable empty list; any attempt to change it throws
 * UnsupportedOperationException.
 */
package app.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class EmptyLists {

    public static final List EMPTY = Collections.unmodifiableList(new ArrayList());
}
