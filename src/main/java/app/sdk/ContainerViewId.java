/*
 * Wraps a container view id string with value equality on the id and a ContainerView(id=...) text
 * form.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class ContainerViewId {
    public final String id;

    public ContainerViewId(String id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContainerViewId)) {
            return false;
        }
        ContainerViewId containerView = (ContainerViewId) other;
        if (!Intrinsics.areEqual(this.id, containerView.id)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // equals accepts null ids through Intrinsics.areEqual, but this call throws
        // NullPointerException for a null id, so ids must be non-null wherever instances are
        // hashed.
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner2.appendToString(new StringBuilder("ContainerView(id="), this.id, ")");
    }
}
