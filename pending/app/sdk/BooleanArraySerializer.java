/*
 * Serializes boolean arrays element by element through a composite encoder and decoder. Decoding
 * fills a growable BooleanArrayBuilder: toBuilder wraps an existing array and readElement appends
 * each decoded value. Encoding writes the first size elements, each tagged with its index, against
 * the descriptor inherited from SerializerBase.
 */
package app.sdk;

import kotlinx.serialization.KSerializer;

public final class BooleanArraySerializer extends SerializerBase {
    public static final BooleanArraySerializer INSTANCE = new BooleanArraySerializer(PrimitiveSerializers.serializer);

    @Override
    public final int sizeOf(Object obj) {
        // The size reported for encoding is simply the array length.
        boolean[] array = (boolean[]) obj;
        Intrinsics.checkNotNullParameter(array, "<this>");
        return array.length;
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int index, Object obj, boolean flag) {
        BooleanArrayBuilder builder = (BooleanArrayBuilder) obj;
        Intrinsics.checkNotNullParameter(builder, "builder");
        boolean value = decoder.decodeBooleanElement(descriptor, index);
        // The value is decoded before the builder is touched. It is then stored at the current
        // position and the position advances by one, so successive calls fill slots 0, 1, 2 and so
        // on.
        BuilderChecks.checkBuilder(builder);
        boolean[] buffer = builder.buffer;
        int position = builder.position;
        builder.position = position + 1;
        buffer[position] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        boolean[] array = (boolean[]) obj;
        Intrinsics.checkNotNullParameter(array, "<this>");
        BooleanArrayBuilder builder = new BooleanArrayBuilder();
        // Position is set to the array length so later reads append after the existing elements.
        // For example, a 3-element array gives position 3, and the next readElement writes slot 3.
        builder.buffer = array;
        builder.position = array.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        // Each call returns a new zero-length array.
        return new boolean[0];
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, Object obj, int size) {
        boolean[] array = (boolean[]) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(array, "content");
        // Indices 0 to size-1 are written in order. A size larger than the array length ends in
        // ArrayIndexOutOfBoundsException.
        for (int index = 0; index < size; index++) {
            boolean value = array[index];
            encoder.encodeBooleanElement(descriptor, index, value);
        }
    }

    public BooleanArraySerializer(KSerializer serializer) {
        super(serializer);
    }
}
