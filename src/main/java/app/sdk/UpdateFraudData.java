/*
 * Data holder for a mutable flowName; its equality, hash and text form all derive from that one
 * field.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateFraudData {

    public String flowName;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UpdateFraudData)) {
            return false;
        }
        UpdateFraudData eventData = (UpdateFraudData) o;


        // Intrinsics.areEqual treats two null flowNames as equal, so two instances that both lack
        // a name compare equal.
        if (!Intrinsics.areEqual(this.flowName, eventData.flowName)) {
            return false;
        }

        return true;
    }


    @Override
    public final int hashCode() {
        int result;

        String userId2 = this.flowName;


        // A null name hashes to 0; changing flowName later changes the hash.
        if (userId2 == null) {
            result = 0;
        } else {
            result = userId2.hashCode();
        }


        return result;
    }


    @Override
    public final String toString() {

        return StringBuilderHelper.concat("UpdateFraudData(flowName=", this.flowName, ")");
    }


}
