/*
 * Holds a per-thread current-holder slot, a queue of entries, and a copy-on-write listener list
 * whose iterations see a snapshot.
 */
package app.sdk;

import java.util.LinkedList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventBuffer2 {
    public static final ThreadLocal currentHolder = new ThreadLocal();
    public final LinkedList queue = new LinkedList();
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
}
