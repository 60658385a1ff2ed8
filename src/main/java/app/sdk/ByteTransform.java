/*
 * One-method contract that takes a byte array with a start position and a length and returns a
 * byte array.
 */
package app.sdk;

public interface ByteTransform {

    byte[] transform(int pos, int length, byte[] data);
}
