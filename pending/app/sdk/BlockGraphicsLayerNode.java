/*
 * Layout node that measures its single child with the incoming constraints unchanged and reports
 * the child's own width and height as its size, with no alignment lines. Placement is handed to a
 * PlacementLambda that receives the measured child and this node.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class BlockGraphicsLayerNode extends ModifierNode implements MeasuringNode {
    public Function1 block;

    @Override
    public final boolean isClipped() {
        return false;
    }

    public BlockGraphicsLayerNode(Function1 block) {
        this.block = block;
    }

    @Override
    public final String toString() {
        return "BlockGraphicsLayerModifier(block=" + this.block + ')';
    }

    @Override
    public final LayoutResult measure(DensityScope densityScope, MeasurableChild measurable, long constraints) {
        MeasuredPlaceable placeable = measurable.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        PlacementLambda placement = new PlacementLambda(13, placeable, this);
        return densityScope.layout(width, height, NoAlignmentLines.INSTANCE, placement);
    }
}
