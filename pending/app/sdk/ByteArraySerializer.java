/*
 * Serializes byte arrays one byte per element, with the shared INSTANCE built over
 * ByteSerializers.INSTANCE. Decoding fills a ByteArrayBuffer builder: toBuilder seeds it from an
 * existing array and readElement appends one decoded byte per call. Encoding writes the bytes one
 * by one, and empty gives a new zero-length array on each call.
 */
package app.sdk;

import kotlinx.serialization.KSerializer;

public final class ByteArraySerializer extends SerializerBase {
   public static final ByteArraySerializer INSTANCE = new ByteArraySerializer(ByteSerializers.INSTANCE);

   public ByteArraySerializer(KSerializer serializer) {
      super(serializer);
   }

   @Override
   public int collectionSize(Object obj) {
      byte[] bytes = (byte[]) obj;
      Intrinsics.checkNotNullParameter(bytes, "<this>");
      return bytes.length;
   }

   @Override
   public void readElement(CompositeDecoder decoder, int index, Object obj, boolean checkIndex) {
      ByteArrayBuffer builder = (ByteArrayBuffer) obj;
      Intrinsics.checkNotNullParameter(builder, "builder");
      byte element = decoder.decodeByteElement(this.descriptor, index);
      BuilderChecks.ensureCapacity(builder);
      byte[] data = builder.bytes;
      // The byte lands at the old length and length grows by one; with length 3 it stores data[3]
      // and length becomes 4.
      int pos = builder.length++;
      data[pos] = element;
   }

   @Override
   public Object toBuilder(Object obj) {
      byte[] bytes = (byte[]) obj;
      Intrinsics.checkNotNullParameter(bytes, "<this>");
      ByteArrayBuffer builder = new ByteArrayBuffer();
      // The builder takes the given array itself, not a copy, and its length is set to the array's
      // full size.
      builder.bytes = bytes;
      builder.length = bytes.length;
      builder.ensureCapacity(10);
      return builder;
   }

   @Override
   public Object empty() {
      return new byte[0];
   }

   @Override
   public void writeContent(CompositeEncoder encoder, Object obj, int size) {
      byte[] bytes = (byte[]) obj;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(bytes, "content");
      int index = 0;

      // Only the first size bytes are written, each under its own index.
      for (; index < size; ++index) {
         byte element = bytes[index];
         encoder.encodeByteElement(this.descriptor, index, element);
      }
   }
}
