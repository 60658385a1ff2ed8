/*
 * Serializes char arrays element by element through a char element serializer, and rebuilds arrays
 * on decode through a growable CharArrayBuilder. toBuilder seeds a builder from an existing array,
 * readElement appends decoded chars to it, and writeContent emits the first given count of chars.
 */
package app.sdk;

import kotlinx.serialization.KSerializer;

public final class CharArraySerializer extends SerializerBase {
    public static final CharArraySerializer INSTANCE = new CharArraySerializer(CharElementSerializer.INSTANCE);

    public CharArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }

    @Override
    public final int collectionSize(Object obj) {
        char[] cArr = (char[]) obj;
        Intrinsics.checkNotNullParameter(cArr, "<this>");
        return cArr.length;
    }

    @Override
    public final void readElement(CompositeDecoder compositeDecoder, int i, Object obj, boolean z10) {
        CharArrayBuilder charArrayBuilder = (CharArrayBuilder) obj;
        Intrinsics.checkNotNullParameter(charArrayBuilder, "builder");
        char value = compositeDecoder.decodeCharElement(this.descriptor, i);
        PrimitiveBuilders.ensureCapacity(charArrayBuilder);
        // Placement uses the builder's own position, not i, which only selects the element the
        // decoder reads; ensureCapacity must run first so this write stays in bounds.
        charArrayBuilder.buffer[charArrayBuilder.position++] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        char[] cArr = (char[]) obj;
        Intrinsics.checkNotNullParameter(cArr, "<this>");
        CharArrayBuilder charArrayBuilder = new CharArrayBuilder();
        // The given array itself becomes the buffer, and position sits at its end, so later reads
        // append after the existing chars.
        charArrayBuilder.buffer = cArr;
        charArrayBuilder.position = cArr.length;
        charArrayBuilder.ensureCapacity(10);
        return charArrayBuilder;
    }

    @Override
    public final Object emptyArray() {
        return new char[0];
    }

    @Override
    public final void writeContent(CompositeEncoder compositeEncoder, Object obj, int i) {
        char[] cArr = (char[]) obj;
        Intrinsics.checkNotNullParameter(compositeEncoder, "encoder");
        Intrinsics.checkNotNullParameter(cArr, "content");
        // Only the first i chars are written; for ['a','b','c'] with i of 2, elements 0 and 1 go
        // out at indices 0 and 1.
        for (int i10 = 0; i10 < i; i10++) {
            compositeEncoder.encodeCharElement(this.descriptor, i10, cArr[i10]);
        }
    }
}
