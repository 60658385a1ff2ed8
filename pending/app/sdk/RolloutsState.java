/*
 * VS subtype wrapping a list of rollout assignments, with equality and hashing delegated to that
 * list.
 */
package app.sdk;

import java.util.List;

public final class RolloutsState extends VS {
    public final List rolloutAssignments;

    public RolloutsState(List rolloutAssignments) {
        this.rolloutAssignments = rolloutAssignments;
    }

    public final String toString() {
        return dD1.o(new StringBuilder("RolloutsState{rolloutAssignments="), this.rolloutAssignments, "}");
    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof VS) {
            // The other object is cast to RolloutsState whenever it is any VS.
            return this.rolloutAssignments.equals(((RolloutsState) ((VS) other)).rolloutAssignments);
        }
        return false;
    }

    public final int hashCode() {
        // List hashing XORed with 1000003. An empty list hashes to 1, so the result is 1 ^ 1000003
        // = 1000002.
        return this.rolloutAssignments.hashCode() ^ 1000003;
    }
}
