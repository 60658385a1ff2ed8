/*
 * Layout modifier that keeps the child's measured size unchanged and places it through a
 * ZIndexPlacementBlock. That block holds both the placeable and this node, whose zIndex field is
 * mutable.
 */
package app.sdk;

public final class ZIndexModifier extends ModifierNodeBase implements LayoutModifier {
    public float zIndex;

    @Override // app.sdk.LayoutModifier
    public final MeasureResult measure(DensityScope densityScope, Measurable measurable, long j) {
        Placeable placeable = measurable.measure(j);
        return densityScope.layout(placeable.width, placeable.height, AlignmentLinesHolder.EMPTY, new ZIndexPlacementBlock(9, placeable, this));
    }

    @Override
    public final String toString() {
        return ArrayUtils.appendValue(new StringBuilder("ZIndexModifier(zIndex="), this.zIndex, ')');
    }
}
