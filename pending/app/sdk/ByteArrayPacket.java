/*
 * Encodes a tagged byte payload through a ParentWriter, passing flags that depend on whether the
 * payload is marked constructed.
 */
package app.sdk;

public final class ByteArrayPacket extends TaggedBytes {
   @Override
   public final void encode(ParentWriter writer, boolean withTag) {
      int flags;
      // Constructed payloads send 96, which is 64 with bit 32 added.
      if(this.constructed) {
         flags = 96;
      } else {
         flags = 64;
      }

      writer.writeEncoded(this.contents, flags, this.tag, withTag);
   }

   public ByteArrayPacket(byte[] contents, int tag, boolean constructed) {
      super(contents, tag, constructed);
   }
}
