/*
 * Layout node that measures its single child with the incoming constraints and reports the child's
 * size as its own, leaving placement to a MultiLambda.
 */
package app.sdk;

public final class ScaleLayoutNode extends LayoutNodeBase implements MeasuringNode {
   public float scaleX;
   public float scaleY;
   public boolean clipToBounds;

   @Override
   public final MeasureOutcome measure(DensityScope scope, MeasurableChild measurable, long constraints) {
      PlacedContent placed = measurable.measure(constraints);
      int width = placed.width;
      int height = placed.height;
      // Measurement does not read scaleX, scaleY or clipToBounds, so they do not change the
      // reported size.
      MultiLambda placement = new MultiLambda(this, placed, scope, 19);
      return scope.layout(width, height, EmptyMap.INSTANCE, placement);
   }
}
