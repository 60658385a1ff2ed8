/*
 * Mutable pairing of a byte array with an offset into it.
 */
package app.sdk;

public final class ByteCursor implements Cursor {

    public byte[] data;
    public int offset;
}
