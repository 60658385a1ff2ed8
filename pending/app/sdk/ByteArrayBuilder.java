/*
 * Collects bytes in a growable array where only the first count bytes are content; toByteString
 * copies exactly those bytes into a new ByteString.
 */
package app.sdk;

import java.util.Arrays;

public final class ByteArrayBuilder extends BuilderChecks {
    public byte[] buffer;
    public int count;

    @Override
    public final Object toByteString() {
        byte[] byteArray = Arrays.copyOf(buffer, count);
        Intrinsics.checkNotNullExpressionValue(byteArray, "copyOf(...)");

        return new ByteString(byteArray);
    }

    @Override
    public final void ensureCapacity(int minCapacity) {
        // Grows only when too small, to the larger of minCapacity and double the length: from 8
        // bytes, a request for 10 gives 16 and one for 20 gives 20.
        byte[] current = buffer;
        if (current.length < minCapacity) {
            int length = current.length * 2;
            if (minCapacity < length) {
                minCapacity = length;
            }
            byte[] byteArray = Arrays.copyOf(current, minCapacity);
            Intrinsics.checkNotNullExpressionValue(byteArray, "copyOf(...)");
            buffer = byteArray;
        }
    }

    @Override
    public final int size() {
        return count;
    }

}
