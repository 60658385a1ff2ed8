/*
 * Describes a device as an immutable value holding an int type code and four nullable strings;
 * equality, hashing and toString cover all five fields.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfo {
    public final int type;
    public final String name;
    public final String model;
    public final String brand;
    public final String architecture;

    public DeviceInfo(String name, int type, String model, String brand, String architecture) {
        // The type code is checked by Bits.requireSet before any field is assigned.
        Bits.requireSet(type, "type");
        this.type = type;
        this.name = name;
        this.model = model;
        this.brand = brand;
        this.architecture = architecture;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DeviceInfo)) return false;
        DeviceInfo other = (DeviceInfo) obj;
        if (type != other.type) return false;
        if (!Intrinsics.areEqual(name, other.name)) return false;
        if (!Intrinsics.areEqual(model, other.model)) return false;
        if (!Intrinsics.areEqual(brand, other.brand)) return false;
        return Intrinsics.areEqual(architecture, other.architecture);
    }

    @Override
    public final int hashCode() {
        // The type enters the hash through ArrayUtils.ordinalOf rather than its raw value, and a
        // null string counts as 0; each step multiplies the running result by 31 before adding the
        // next field.
        int hash = ArrayUtils.ordinalOf(type) * 31;
        String str = name;
        int result = (hash + (str == null ? 0 : str.hashCode())) * 31;
        
        str = model;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        
        str = brand;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        
        str = architecture;
        return result + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String typeName;
        // Codes 1 to 7 map to their names; any other code prints as "null", so type 0 renders as
        // "Device(type=null, ...".
        switch (type) {
            case 1: typeName = "MOBILE"; break;
            case 2: typeName = "DESKTOP"; break;
            case 3: typeName = "TABLET"; break;
            case 4: typeName = "TV"; break;
            case 5: typeName = "GAMING_CONSOLE"; break;
            case 6: typeName = "BOT"; break;
            case 7: typeName = "OTHER"; break;
            default: typeName = "null"; break;
        }
        // appendAndBuild appends the architecture and the closing ")" and returns the finished
        // string.
        return HashCombiner2.appendAndBuild(new StringBuilder("Device(type=").append(typeName).append(", name=").append(name)
                .append(", model=").append(model).append(", brand=").append(brand).append(", architecture="), architecture, ")");
    }
}
