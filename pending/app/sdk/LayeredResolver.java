/*
 * Forwards each query to an optional parent resolver held in an atomic reference, answering with
 * the shared DEFAULT resolution or false while none is set. Construction registers a lifecycle
 * observer on the host.
 */
package app.sdk;

import java.util.concurrent.atomic.AtomicReference;

public final class LayeredResolver {
    public static final Resolution DEFAULT = new Resolution(13);
    public final Lifecycle host;
    // Resolver that calls are delegated to; while unset the defaults apply.
    public final AtomicReference<LayeredResolver> parent = new AtomicReference<>(null);

    public LayeredResolver(Lifecycle host) {
        this.host = host;
        host.addObserver(new LifecycleObserver2(this, 14));
    }

    public final Resolution resolve(String key) {
        // parent is read once into a local, so a concurrent change between the null check and the
        // call cannot lead to a null dereference; the same pattern is used in the two methods
        // below.
        LayeredResolver ref = this.parent.get();
        if (ref == null) {
            return DEFAULT;
        }
        return ref.resolve(key);
    }

    public final boolean isActive() {
        LayeredResolver ref = this.parent.get();
        if (ref != null) {
            return ref.isActive();
        }
        return false;
    }

    public final boolean isActiveFor(String key) {
        LayeredResolver ref = this.parent.get();
        if (ref != null) {
            return ref.isActiveFor(key);
        }
        return false;
    }
}
