/*
 * Growable float array: data is the backing storage and size the count in use, which getPosition
 * reports and toArray copies.
 */
package app.sdk;

import java.util.Arrays;

public final class FloatList extends BuilderChecks {
    public float[] data;
    public int size;

    @Override
    public final Object toArray() {
        float[] fArr = this.data;
        float[] anyNulls = Arrays.copyOf(fArr, this.size);
        Intrinsics.checkNotNullExpressionValue(anyNulls, "copyOf(...)");
        return anyNulls;
    }

    @Override
    public final void ensureCapacity(int i) {
        float[] fArr = this.data;
        // Grows to the larger of the requested size and double the current length. Length 4 asked
        // for 5 becomes 8; asked for 10, it becomes 10.
        if (fArr.length < i) {
            int length = fArr.length * 2;
            if (i < length) {
                i = length;
            }
            float[] targetType = Arrays.copyOf(fArr, i);
            Intrinsics.checkNotNullExpressionValue(targetType, "copyOf(...)");
            this.data = targetType;
        }
    }

    @Override
    public final int getPosition() {
        return this.size;
    }
}
