/*
 * Immutable value pairing the previous and the new network level of a change. Equality, hash and
 * text are all built from both fields. Both levels are checked non-null at construction, which
 * keeps hashCode from failing.
 */
package app;

import app.sdk.Intrinsics;

public final class NetworkLevelChangeEvent {
    public final NetworkLevel newNetworkLevel;
    public final NetworkLevel oldNetworkLevel;

    public NetworkLevelChangeEvent(NetworkLevel oldNetworkLevel, NetworkLevel newNetworkLevel) {
        Intrinsics.checkNotNullParameter(oldNetworkLevel, "oldNetworkLevel");
        Intrinsics.checkNotNullParameter(newNetworkLevel, "newNetworkLevel");
        this.oldNetworkLevel = oldNetworkLevel;
        this.newNetworkLevel = newNetworkLevel;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkLevelChangeEvent)) {
            return false;
        }
        NetworkLevelChangeEvent networkLevelChangeEvent = (NetworkLevelChangeEvent) obj;
        // Levels are compared by reference, so equal events always produce equal hash codes.
        if (this.oldNetworkLevel == networkLevelChangeEvent.oldNetworkLevel && this.newNetworkLevel == networkLevelChangeEvent.newNetworkLevel) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Computes 31 * old + new. With old hashing to 2 and new to 5 the result is 67; swapping
        // the levels gives 157 instead.
        return this.newNetworkLevel.hashCode() + (this.oldNetworkLevel.hashCode() * 31);
    }

    public final String toString() {
        return "NetworkLevelChangeEvent(oldNetworkLevel=" + this.oldNetworkLevel + ", newNetworkLevel=" + this.newNetworkLevel + ")";
    }
}
