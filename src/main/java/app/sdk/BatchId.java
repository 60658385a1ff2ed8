/*
 * Value wrapper for a string id; two BatchId objects are equal exactly when their ids are equal.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class BatchId {
    public final String id;

    public BatchId(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Intrinsics.areEqual compares the ids null-safely, and any object that is not a BatchId
        // is unequal.
        if (!(other instanceof BatchId) || !Intrinsics.areEqual(this.id, ((BatchId) other).id)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public String toString() {
        return ToStrings.finish(new StringBuilder("BatchId(id="), this.id, ")");
    }
}
