/*
 * Serializer support for short arrays, built on Mq1 around a builder xO1 that holds a backing
 * array a and a count b. g wraps an existing array with b set to its length, and f appends one
 * decoded short at position b and then advances b. k writes the first i elements in order, and j
 * supplies the empty starting array.
 */
package app.sdk;

import kotlinx.serialization.KSerializer;

public final class yO1 extends Mq1 {
    public static final yO1 c = new yO1(zO1.a);

    @Override
    public final int d(Object obj) {
        short[] sArr = (short[]) obj;
        Intrinsics.y(sArr, "<this>");
        return sArr.length;
    }

    @Override
    public final void f(xL decoder, int i, Object obj, boolean z) {
        xO1 builder = (xO1) obj;
        Intrinsics.y(builder, "builder");
        short o = decoder.o(this.b, i);
        Kq1.c(builder);
        short[] sArr = builder.a;
        int i2 = builder.b;
        builder.b = i2 + 1;
        sArr[i2] = o;
    }

    @Override
    public final Object g(Object obj) {
        short[] sArr = (short[]) obj;
        Intrinsics.y(sArr, "<this>");
        xO1 builder = new xO1();
        builder.a = sArr;
        builder.b = sArr.length;
        builder.b(10);
        return builder;
    }

    @Override
    public final Object j() {
        return new short[0];
    }

    @Override
    public final void k(zL encoder, Object obj, int i) {
        short[] sArr = (short[]) obj;
        Intrinsics.y(encoder, "encoder");
        Intrinsics.y(sArr, "content");
        for (int i2 = 0; i2 < i; i2++) {
            encoder.d0(this.b, i2, sArr[i2]);
        }
    }

    public yO1(KSerializer serializer) {
        super(serializer);
    }
}
