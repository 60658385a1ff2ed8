/*
 * Immutable value describing a loaded binary image by name, optional uuid, base address and size,
 * with equality over all four fields. equals and hashCode agree with each other: both treat a null
 * uuid as a value of its own, and both call methods on name directly, so a null name makes them
 * throw.
 */
package app.sdk;

public final class BinaryImage extends AbstractBinaryImage {
    public final long baseAddress;
    public final long size;
    public final String name;
    public final String uuid;

    public BinaryImage(String name, String uuid, long baseAddress, long size) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equals;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BinaryImage)) {
            return false;
        }
        BinaryImage other = (BinaryImage) obj;
        // Address, size and name are compared first, and uuid only if those match; the null-safe
        // uuid check makes two images that both lack a uuid equal.
        if (this.baseAddress == other.baseAddress && this.size == other.size && this.name.equals(other.name)) {
            String str = this.uuid;
            String str2 = other.uuid;
            equals = str == null ? str2 == null : str.equals(str2);
        } else {
            equals = false;
        }
        return equals;
    }

    @Override
    public final int hashCode() {

        long baseAddress = this.baseAddress;
        long size = this.size;
        int hashCode = name.hashCode();

        // Each long is folded to an int by XORing its high and low halves, then mixed with the
        // multiplier 1000003; for example a baseAddress of 0x100000002 folds to 0x100000003, which
        // becomes 3 as an int.
        int hashBase = ((((int) (baseAddress ^ baseAddress >>> 32)) ^ 1000003) * 1000003) ^ ((int) (size ^ size >>> 32));
        hashBase = ((hashBase * 1000003) ^ hashCode) * 1000003;
        String hashUuid = this.uuid;
        // A null uuid adds 0, which keeps the hash consistent with equals treating two null uuids
        // as equal.
        return hashBase ^ (hashUuid == null ? 0 : hashUuid.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder baseAddress1 = new StringBuilder("BinaryImage{baseAddress=").append(this.baseAddress).append(", size=");
        StringBuilder builder = baseAddress1.append(this.size).append(", name=").append(this.name).append(", uuid=");
        builder.append(this.uuid);
        builder.append("}");
        return builder.toString();
    }
}
