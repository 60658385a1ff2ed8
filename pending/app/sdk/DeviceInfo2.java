package app.sdk;

/**
 * Value type describing a device by an int type code and four nullable strings. equals, hashCode
 * and toString all cover the same five fields.
 */
public final class DeviceInfo2 {
    public final String architecture;
    public final String brand;
    public final String model;
    public final String name;
    public final int type;

    public DeviceInfo2(String name, int type, String model, String brand, String architecture) {
        this.type = type;
        this.name = name;
        this.model = model;
        this.brand = brand;
        this.architecture = architecture;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceInfo2)) {
            return false;
        }
        DeviceInfo2 deviceInfo2 = (DeviceInfo2) obj;
        // The int type is compared first, so a type mismatch skips the string checks.
        return this.type == deviceInfo2.type && hH0.n(this.name, deviceInfo2.name) && hH0.n(this.model, deviceInfo2.model) && hH0.n(this.brand, deviceInfo2.brand) && hH0.n(this.architecture, deviceInfo2.architecture);
    }

    public final int hashCode() {
        // Standard 31-multiplier fold in which a null string contributes 0. With all four strings
        // null, the result is y3.E(type) × 31⁴.
        int typeHash = y3.E(this.type) * 31;
        String name = this.name;
        int nameHash = (typeHash + (name == null ? 0 : name.hashCode())) * 31;
        String model = this.model;
        int modelHash = (nameHash + (model == null ? 0 : model.hashCode())) * 31;
        String brand = this.brand;
        int brandHash = (modelHash + (brand == null ? 0 : brand.hashCode())) * 31;
        String architecture = this.architecture;
        return brandHash + (architecture != null ? architecture.hashCode() : 0);
    }

    public final String toString() {
        String typeName;
        StringBuilder sb = new StringBuilder("Device(type=");
        int type = this.type;
        // Codes 2–7 map to fixed names, and 1 maps to MOBILE. Any other code, including 0 or
        // negatives, prints the word "null".
        switch (type) {
            case 2:
                typeName = "DESKTOP";
                break;
            case 3:
                typeName = "TABLET";
                break;
            case 4:
                typeName = "TV";
                break;
            case 5:
                typeName = "GAMING_CONSOLE";
                break;
            case 6:
                typeName = "BOT";
                break;
            case 7:
                typeName = "OTHER";
                break;
            default:
                typeName = type == 1 ? "MOBILE" : "null";
                break;
        }
        sb.append(typeName);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", brand=");
        sb.append(this.brand);
        sb.append(", architecture=");
        return dD1.n(sb, this.architecture, ")");
    }
}
