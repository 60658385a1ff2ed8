/*
 * Growable byte buffer: bytes is the backing array, which may be longer than the used part, and
 * length counts the bytes in use. toByteArray returns a copy trimmed to length.
 */
package app.sdk;

import java.util.Arrays;

public final class ByteArrayBuffer extends BuilderChecks {
    public byte[] bytes;
    public int length;

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final Object toByteArray() {
        byte[] copyOf = Arrays.copyOf(this.bytes, this.length);
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
        return copyOf;
    }

    @Override
    public final void ensureCapacity(int i) {
        byte[] bArr = this.bytes;
        if (bArr.length < i) {
            // grow to at least double the current capacity
            int length = bArr.length * 2;
            // For example, capacity 8 with request 10 grows to 16, while request 20 grows to
            // exactly 20.
            if (i < length) {
                i = length;
            }
            byte[] copyOf = Arrays.copyOf(bArr, i);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
            this.bytes = copyOf;
        }
    }
}
