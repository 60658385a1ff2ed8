/*
 * Holder for two byte arrays; the references are stored as given.
 */
package app.sdk;

public final class ByteArrayPair {

    public final byte[] first;
    public final byte[] second;

    public ByteArrayPair(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }
}
