/*
 * Measures the single child with the incoming constraints and reports a layout sized to the
 * child's two measured dimensions. Placement is left to a MultiLambda that captures this node, the
 * scope and the placeable.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class SizeModifier extends NodeBase implements LayoutNodeModifier {
    public boolean clip;
    public Function1 measureBlock;

    @Override
    public final LayoutResult measure(DensityScope measureScope, MeasurableNode measurable, long j) {
        Sl1 placeable = measurable.measure(j);
        int width = placeable.a;
        int height = placeable.b;
        return measureScope.layout(width, height, EmptyLines.instance, new MultiLambda(this, measureScope, placeable, 20));
    }
}
