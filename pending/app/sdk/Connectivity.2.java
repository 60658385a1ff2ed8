package app.sdk;

import java.util.List;

/**
 * Network state value; status must be set, the other fields may be zero or null.
 */
public final class Connectivity {
    public final int status;
    public final List interfaces;
    public final int effectiveType;
    public final CellularInfo cellular;

    public Connectivity(int status, List interfaces, int effectiveType, CellularInfo cellular) {
        // Rejects an unset status before any field is assigned.
        Bits.requireSet(status, "status");
        this.status = status;
        this.interfaces = interfaces;
        this.effectiveType = effectiveType;
        this.cellular = cellular;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Connectivity)) {
            return false;
        }
        Connectivity other = (Connectivity) o;
        if (this.status != other.status) {
            return false;
        }
        if (!CoreUtils.areEqual(this.interfaces, other.interfaces)) {
            return false;
        }
        if (this.effectiveType != other.effectiveType) {
            return false;
        }
        if (!CoreUtils.areEqual(this.cellular, other.cellular)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = EnumHashes.hashOf(this.status) * 31;
        List interfaces = this.interfaces;
        // Null fields hash as 0, so equal objects with null parts still hash alike.
        int result1 = (result + (interfaces == null ? 0 : interfaces.hashCode())) * 31;
        int effectiveType = this.effectiveType;
        // effectiveType 0 means unset and hashes as 0.
        int result2 = (result1 + (effectiveType == 0 ? 0 : EnumHashes.hashOf(effectiveType))) * 31;
        CellularInfo cellular = this.cellular;
        return result2 + (cellular != null ? cellular.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Connectivity(status=");
        int status = this.status;
        // Status codes 1 to 3 map to names; any other value prints "null".
        StringBuilder builder1 = builder.append(status != 1 ? status != 2 ? status != 3 ? "null" : "MAYBE" : "NOT_CONNECTED"
                : "CONNECTED").append(", interfaces=").append(this.interfaces).append(", effectiveType=");
        int effectiveType = this.effectiveType;
        // Effective type codes 1 to 4 map to SLOW_2G, 2G, 3G and 4G; others print "null".
        return builder1.append(effectiveType != 1 ? effectiveType != 2 ? effectiveType != 3 ? effectiveType != 4 ? "null" : "4G" : "3G" : "2G" : "SLOW_2G")
                .append(", cellular=").append(this.cellular).append(")").toString();
    }
}
