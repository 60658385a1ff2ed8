/*
 * Abstract lifecycle base whose subclasses add and remove observers and report the current
 * Lifecycle.State.
 */
package app.sdk;

import java.util.concurrent.atomic.AtomicReference;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

public abstract class LifecycleRegistry {
    public final AtomicReference observerRef;

    public abstract void addObserver(LifecycleObserver observer);

    public abstract Lifecycle.State getState();

    public abstract void removeObserver(LifecycleObserver observer);

    public LifecycleRegistry() {
        // The reference starts as null in every instance.
        this.observerRef = new AtomicReference<>(null);
    }
}
