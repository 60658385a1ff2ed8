/*
 * Byte-array wrapper that also keeps an integer offset fixed at construction.
 */
package app.sdk;

public final class OffsetBytes extends ByteArrayWrapper {
   public final int offset;

   public OffsetBytes(byte[] bytes, int offset) {
      super(bytes);
      this.offset = offset;
   }
}
