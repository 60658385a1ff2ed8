/*
 * Holds two byte arrays in public final fields, storing the references as passed without copying.
 */
package app.sdk;

public final class EncodedPair implements Marker7 {
    public final byte[] firstBytes;
    public final byte[] secondBytes;

    public EncodedPair(byte[] firstBytes, byte[] secondBytes) {
        this.firstBytes = firstBytes;
        this.secondBytes = secondBytes;
    }
}
