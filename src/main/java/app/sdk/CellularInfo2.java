/*
 * Value type for a cellular connection's technology and carrier name, both nullable, with
 * equality, hash and text built from those two fields.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class CellularInfo2 {
    public final String technology;
    public final String carrierName;

    public CellularInfo2(String technology, String carrierName) {
        this.technology = technology;
        this.carrierName = carrierName;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CellularInfo2)) {
            return false;
        }
        CellularInfo2 cellularInfo = (CellularInfo2) obj;
        // Both fields go through areEqual, so two instances whose fields are both null compare
        // equal.
        if (!Intrinsics.areEqual(this.technology, cellularInfo.technology) || !Intrinsics.areEqual(this.carrierName, cellularInfo.carrierName)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String technology = this.technology;
        int i = 0;
        // A null field counts as 0: technology "LTE" with a null carrier hashes to
        // "LTE".hashCode() * 31 + 0.
        int hashCode = (technology == null ? 0 : technology.hashCode()) * 31;
        String carrierName = this.carrierName;
        if (carrierName != null) {
            i = carrierName.hashCode();
        }
        return hashCode + i;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Cellular(technology=");
        sb.append(this.technology);
        sb.append(", carrierName=");
        // The carrier name is appended followed by the closing parenthesis passed as the suffix,
        // giving Cellular(technology=..., carrierName=...).
        return HashCombiner2.appendField(sb, this.carrierName, ")");
    }
}
