/*
 * Outgoing body backed by a byte array. The content length is the array length, the content type
 * is the value given, and trailers are always null. getBytes returns the stored array itself.
 */
package app.sdk;

public final class ByteArrayBody extends OutgoingBody {
   public final byte[] bytes;
   public final DecoderState contentType;
   public final TrailerHeaders noTrailers;

   public ByteArrayBody(byte[] bytes, DecoderState contentType) {
      this.bytes = bytes;
      this.contentType = contentType;
      this.noTrailers = null;
   }

   @Override
   public final Long getContentLength() {
      return (long) this.bytes.length;
   }

   @Override
   public final DecoderState getContentType() {
      return this.contentType;
   }

   @Override
   public final TrailerHeaders getNoTrailers() {
      return this.noTrailers;
   }

   @Override
   public final byte[] getBytes() {
      return this.bytes;
   }
}
