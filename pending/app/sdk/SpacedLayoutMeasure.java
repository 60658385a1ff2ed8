/*
 * Measure block that measures its single child under constraints adjusted by twice the spacing in
 * pixels. It reports a height reduced by that amount and places the child through PlacementBlock
 * at the pixel spacing.
 */
package app.sdk;

public final class SpacedLayoutMeasure extends LambdaBase implements TriFunction {
    public final float spacing;

    public SpacedLayoutMeasure(float spacing) {
        super(3);
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        DensityScope $this$layout = (DensityScope) obj;
        TimeFormatter measurable = (TimeFormatter) obj2;
        long constraints = ((Constraints2) obj3).value;

        int spacingPx = $this$layout.roundToPx(spacing);
        int spacingTotal = spacingPx * 2;

        long inner = Interpolation.offset(0, constraints, spacingTotal);
        PlacedItem placeable = measurable.formatTime(inner);

        // The width is kept and the height shrinks by twice the spacing. Example: spacing rounds
        // to 4 px, so a 100 px child reports 92.
        int height = placeable.height - spacingTotal;
        int width = placeable.width;

        PlacementBlock placementBlock = new PlacementBlock(placeable, spacingPx, 7);

        return $this$layout.layout(width, height, EmptyAlignmentLines.map, placementBlock);
    }
}
