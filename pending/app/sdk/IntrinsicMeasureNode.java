/*
 * Layout node whose four intrinsic-size queries pass the given size straight to the measurable,
 * the same way in both variants. measure asks the subclass for a packed constraint value and
 * clamps it into the incoming one when hasFixedSize is true. It then measures through
 * timeFormatter.formatTime and lays out at the resulting placeable's width and height.
 */
package app.sdk;

public abstract class IntrinsicMeasureNode extends AbstractUiState implements IntrinsicMeasurePolicy3 {
    /**
     * Variant selector fixed at construction; every intrinsic method gives the same result for
     * either value.
     */
    public final int $r8$classId;

    public IntrinsicMeasureNode(int i) {
        super();
        this.$r8$classId = i;
    }

    /**
     * When true, measure narrows the result of measureContent to fit within the incoming
     * constraints through FlowRunner.constrain.
     */
    public abstract boolean hasFixedSize();

    /**
     * Returns the packed long that measure hands to formatTime, possibly after clamping.
     */
    public abstract long measureContent(TimeFormatter timeFormatter, long j);

    @Override // app.sdk.IntrinsicMeasurePolicy3
    public int maxIntrinsicHeight(MeasureScope measureScope, IntrinsicMeasurable2 intrinsicMeasurable2, int i) {
        switch (this.$r8$classId) {
            case 0:
                return intrinsicMeasurable2.maxIntrinsicHeight(i);
            default:
                return intrinsicMeasurable2.maxIntrinsicHeight(i);
        }
    }

    @Override // app.sdk.IntrinsicMeasurePolicy3
    public int maxIntrinsicWidth(MeasureScope measureScope, IntrinsicMeasurable2 intrinsicMeasurable2, int i) {
        switch (this.$r8$classId) {
            case 0:
                return intrinsicMeasurable2.maxIntrinsicWidth(i);
            default:
                return intrinsicMeasurable2.maxIntrinsicWidth(i);
        }
    }

    @Override // app.sdk.IntrinsicMeasurePolicy3
    public int minIntrinsicHeight(MeasureScope measureScope, IntrinsicMeasurable2 intrinsicMeasurable2, int i) {
        switch (this.$r8$classId) {
            case 0:
                return intrinsicMeasurable2.minIntrinsicHeight(i);
            default:
                return intrinsicMeasurable2.minIntrinsicHeight(i);
        }
    }

    @Override // app.sdk.IntrinsicMeasurePolicy3
    public int minIntrinsicWidth(MeasureScope measureScope, IntrinsicMeasurable2 intrinsicMeasurable2, int i) {
        switch (this.$r8$classId) {
            case 0:
                return intrinsicMeasurable2.minIntrinsicWidth(i);
            default:
                return intrinsicMeasurable2.minIntrinsicWidth(i);
        }
    }

    @Override // app.sdk.IntrinsicMeasurePolicy3
    public MeasurableNode measure(DensityScope densityScope, TimeFormatter timeFormatter, long j) {
        long measureContent = measureContent(timeFormatter, j);
        if (hasFixedSize()) {
            measureContent = FlowRunner.constrain(j, measureContent);
        }
        // The size reported to densityScope.layout comes from this placeable, not from the
        // constraint value.
        Placeable formatTime = timeFormatter.formatTime(measureContent);
        int i = formatTime.width;
        int i2 = formatTime.height;
        LayoutLambda layoutLambda = new LayoutLambda(formatTime, 9);
        return densityScope.layout(i, i2, Components2.EMPTY, layoutLambda);
    }
}
