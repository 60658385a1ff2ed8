/*
 * Wraps a byte read as 0 to 255; equals and hashCode use the raw byte.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class UnsignedByte implements Comparable {
    public final byte value;

    public UnsignedByte(byte value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Object obj) {
        byte other = ((UnsignedByte) obj).value;
        byte b = this.value;
        // Masking with 255 orders bytes as unsigned: byte -1 compares as 255, above byte 1.
        return Intrinsics.compare(b & 255, other & 255);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof UnsignedByte) && this.value == ((UnsignedByte) obj).value;
    }

    @Override
    public final int hashCode() {
        return Byte.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // Prints the unsigned value, so byte -128 shows as 128.
        return String.valueOf(this.value & 255);
    }
}
