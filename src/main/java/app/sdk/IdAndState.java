/*
 * Pairs a work id with an integer state code, and two instances are equal when both fields match.
 * toString maps codes 1 to 6 to names such as ENQUEUED and CANCELLED, and writes null for any
 * other code.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class IdAndState {
    public String workId;
    public int state;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdAndState)) {
            return false;
        }
        IdAndState idAndState = (IdAndState) obj;
        return Intrinsics.areEqual(this.workId, idAndState.workId) && this.state == idAndState.state;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash is 31 times the id's hash plus ordinalOf(state), which agrees with equals
        // comparing both fields. hashCode needs a non-null workId.
        int hashCode = this.workId.hashCode() * 31;
        return ArrayUtils.ordinalOf(this.state) + hashCode;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("IdAndState(id=");
        sb.append(this.workId);
        sb.append(", state=");
        String stateName;
        // For example, id w1 with state 2 prints IdAndState(id=w1, state=RUNNING), and state 0
        // prints state=null.
        switch (this.state) {
            case 1:
                stateName = "ENQUEUED";
                break;
            case 2:
                stateName = "RUNNING";
                break;
            case 3:
                stateName = "SUCCEEDED";
                break;
            case 4:
                stateName = "FAILED";
                break;
            case 5:
                stateName = "BLOCKED";
                break;
            case 6:
                stateName = "CANCELLED";
                break;
            default:
                stateName = "null";
                break;
        }
        sb.append(stateName);
        sb.append(')');
        return sb.toString();
    }
}
