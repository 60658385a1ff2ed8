/*
 * Value object for a network status, an interface list, an effective type and cellular details,
 * where status and effectiveType are int codes; equals, hashCode and toString each cover all four
 * fields.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ConnectivityInfo {
    public final int status;
    public final List interfaces;
    public final int effectiveType;
    public final CellularInfo cellular;

    public ConnectivityInfo(int status, List interfaces, int effectiveType, CellularInfo cellular) {
        Bits.checkEnumArg(status, "status");
        this.status = status;
        this.interfaces = interfaces;
        this.effectiveType = effectiveType;
        this.cellular = cellular;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectivityInfo)) {
            return false;
        }
        ConnectivityInfo that = (ConnectivityInfo) other;
        if (this.status != that.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.interfaces, that.interfaces)) {
            return false;
        }
        if (this.effectiveType != that.effectiveType) {
            return false;
        }
        return Intrinsics.areEqual(this.cellular, that.cellular);
    }

    @Override
    public final int hashCode() {
        // Status passes through ArrayUtils.ordinal; an effectiveType of 0 adds 0 without that
        // call, a null list or cellular adds 0, and each running total is multiplied by 31.
        int statusHash = ArrayUtils.ordinal(this.status) * 31;
        List list = this.interfaces;
        int interfacesHash = (statusHash + (list == null ? 0 : list.hashCode())) * 31;
        int i = this.effectiveType;
        int typeHash = (interfacesHash + (i == 0 ? 0 : ArrayUtils.ordinal(i))) * 31;
        CellularInfo cellularInfo = this.cellular;
        return typeHash + (cellularInfo != null ? cellularInfo.hashCode() : 0);
    }

    @Override
    public final String toString() {
        int i = this.status;
        // Codes outside the named ones print as null: status names cover 1 to 3 and effective
        // types 1 to 4; example: status 2 with effectiveType 0 prints NOT_CONNECTED and null.
        String string = i == 1 ? "CONNECTED" : i == 2 ? "NOT_CONNECTED" : i == 3 ? "MAYBE" : "null";
        int i2 = this.effectiveType;
        return "Connectivity(status=" + string + ", interfaces=" + this.interfaces + ", effectiveType=" + (i2 == 1 ? "SLOW_2G" : i2 == 2 ? "2G" : i2 == 3 ? "3G" : i2 == 4 ? "4G" : "null") + ", cellular=" + this.cellular + ')';
    }
}
