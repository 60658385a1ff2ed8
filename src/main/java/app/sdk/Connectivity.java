/*
 * Immutable value describing network connectivity: a status code, an optional list of interfaces,
 * an effective connection type and optional cellular details. equals and hashCode cover all four
 * fields, and toString renders the two int codes as names, status through IntEnums.statusName and
 * effectiveType through a fixed table.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Connectivity {
    public final int status;
    public final List interfaces;
    public final int effectiveType;
    public final CellularInfo cellular;

    public Connectivity(int status, List interfaces, int effectiveType, CellularInfo cellular) {
        // status passes through Bits.requireSet before it is stored; effectiveType and the
        // references are stored as given, so they may be 0 or null.
        Bits.requireSet(status, "status");
        this.status = status;
        this.interfaces = interfaces;
        this.effectiveType = effectiveType;
        this.cellular = cellular;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Connectivity)) {
            return false;
        }
        Connectivity connectivity = (Connectivity)object;
        if (this.status != connectivity.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.interfaces, connectivity.interfaces)) {
            return false;
        }
        if (this.effectiveType != connectivity.effectiveType) {
            return false;
        }
        return Intrinsics.areEqual(this.cellular, connectivity.cellular);
    }

    public int hashCode() {
        int n = 0;
        int n2 = IntEnums.hashOf(this.status);
        List list = this.interfaces;
        int n3 = list == null ? 0 : list.hashCode();
        int n4 = this.effectiveType;
        // An effectiveType of 0 contributes 0 to the hash instead of going through
        // IntEnums.hashOf.
        int n5 = n4 != 0 ? IntEnums.hashOf(n4) : 0;
        int n6 = (n3 + n2 * 31) * 31 + n5;
        CellularInfo cellularInfo = this.cellular;
        if (cellularInfo != null) {
            n = cellularInfo.hashCode();
        }
        return n6 * 31 + n;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("Connectivity(status=");
        stringBuilder.append(IntEnums.statusName(this.status));
        stringBuilder.append(", interfaces=");
        stringBuilder.append(this.interfaces);
        stringBuilder.append(", effectiveType=");
        int n = this.effectiveType;
        // Maps 1 to SLOW_2G, 2 to 2G, 3 to 3G and 4 to 4G; every other value, including 0, prints
        // as the word null.
        String string = n != 1 ? (n != 2 ? (n != 3 ? (n != 4 ? "null" : "4G") : "3G") : "2G") : "SLOW_2G";
        stringBuilder.append(string);
        stringBuilder.append(", cellular=");
        stringBuilder.append(this.cellular);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
