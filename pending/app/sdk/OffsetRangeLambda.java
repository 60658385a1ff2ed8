/*
 * Three-argument callback that grows a measured size by fixed offsets and lays it out through the
 * parent's scope. It reads a width and a height, adds offsetX and offsetY, and passes the sums
 * through Interpolation.clampX and clampY with maxSize. It reports no alignment lines and hands
 * the third argument over as the placement block. The id given at construction only selects which
 * case runs.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class OffsetRangeLambda extends LambdaBase implements Function3 {
    public final int classId;
    public final ParentScope parent;
    public final int offsetX;
    public final long maxSize;
    public final int offsetY;

    public OffsetRangeLambda(ParentScope offsetRangeModifier, long j, int i, int i2, int i3) {
        super(3);
        this.classId = i3;
        this.parent = offsetRangeModifier;
        this.maxSize = j;
        this.offsetX = i;
        this.offsetY = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.classId) {
            case 0:
                int i = ((Number) obj).intValue();
                int j = ((Number) obj2).intValue();
                Function1 placeable = (Function1) obj3;
                // Example: a width of 100 with offsetX 16 sends 116 to clampX, and its result
                // becomes the laid-out width; the height follows the same steps with offsetY.
                int w = Interpolation.clampX(i + this.offsetX, this.maxSize);
                int h = Interpolation.clampY(j + this.offsetY, this.maxSize);
                return this.parent.scope.layout(w, h, EmptyAlignmentLines.INSTANCE, placeable);
            case 1:
                int i2 = ((Number) obj).intValue();
                int j2 = ((Number) obj2).intValue();
                Function1 placeable2 = (Function1) obj3;
                int w2 = Interpolation.clampX(i2 + this.offsetX, this.maxSize);
                int h2 = Interpolation.clampY(j2 + this.offsetY, this.maxSize);
                return this.parent.scope.layout(w2, h2, EmptyAlignmentLines.INSTANCE, placeable2);
            default:
                int i3 = ((Number) obj).intValue();
                int j3 = ((Number) obj2).intValue();
                Function1 placeable3 = (Function1) obj3;
                int w3 = Interpolation.clampX(i3 + this.offsetX, this.maxSize);
                int h3 = Interpolation.clampY(j3 + this.offsetY, this.maxSize);
                return this.parent.scope.layout(w3, h3, EmptyAlignmentLines.INSTANCE, placeable3);
        }
    }
}
