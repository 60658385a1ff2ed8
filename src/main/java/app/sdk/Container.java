/*
 * Holds one mutable Snapshot and gives it value equality: containers are equal when their states
 * are equal, null equal to null, and the hash is the state's hash or 0.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class Container {
    /**
     * equals and hashCode read this public field, so changing it while the container is a map key
     * or set element strands it there.
     */
    public Snapshot state;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Container) && Intrinsics.areEqual(this.state, ((Container) obj).state);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Snapshot snapshot = this.state;
        return snapshot == null ? 0 : snapshot.hashCode();
    }

    @Override
    public final String toString() {
        return "Container(state=" + this.state + ")";
    }
}
