/*
 * Public byte array and count over a BufferBase built with a thread-safety flag.
 */
package app.sdk;

public final class BufferedByteSource extends BufferBase {
   public byte[] data;

   public int count;

   public BufferedByteSource(boolean threadSafe) {
      super(threadSafe);
   }
}
