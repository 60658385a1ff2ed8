/*
 * Holds a handler, key and queue strongly but the observed object only through a WeakReference, so
 * this holder does not keep it alive; every argument is null-checked. Each instance takes the next
 * id from a static counter starting at 1, so the first gets 1 and the second 2.
 */
package app.sdk;

import java.lang.ref.WeakReference;

public final class IdentityWeakReference {
    public final Object handler;
    public final int instanceId;
    public final KClass key;
    public final ReferenceQueue queue;
    public final WeakReference referent;
    public static int nextInstanceId = 1;

    public IdentityWeakReference(Observable obj, SuspendFunction2 handler, KClass key, ReferenceQueue queue) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        Intrinsics.checkNotNullParameter(handler, "handler");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(queue, "queue");
        this.handler = handler;
        this.key = key;
        this.queue = queue;
        int i = nextInstanceId;
        nextInstanceId = i + 1;
        this.instanceId = i;
        this.referent = new WeakReference<>(obj);
    }
}
