/*
 * Value pair of a technology and a carrier name, compared, hashed and printed over both fields;
 * either may be null.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class CellularInfo {
    public final String carrierName;
    public final String technology;

    public CellularInfo(String technology, String carrierName) {
        this.technology = technology;
        this.carrierName = carrierName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CellularInfo)) {
            return false;
        }
        CellularInfo cellularInfo = (CellularInfo) other;
        // areEqual treats two nulls as equal, so two instances with both fields null are equal.
        return Intrinsics.areEqual(this.technology, cellularInfo.technology) && Intrinsics.areEqual(this.carrierName, cellularInfo.carrierName);
    }

    @Override
    public final int hashCode() {
        String str = this.technology;
        // A null field counts as 0; e.g. field hashes 7 and 5 give 7*31+5 = 222, and two nulls
        // give 0.
        int i = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.carrierName;
        return i + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The label reads Cellular rather than the class name.
        StringBuilder m = new StringBuilder("Cellular(technology=").append(this.technology).append(", carrierName=");
        return StringBuilders.finish(m, this.carrierName, ")");
    }
}
