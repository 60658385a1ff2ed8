/*
 * Derives all four intrinsic sizes from the single abstract measure method. Each default wraps the
 * measurable in an IntrinsicMeasureBlock, builds constraints from the given extent i and runs
 * measure in a MeasureScopeImpl that carries the caller's layout direction. It then reads back the
 * result's width or height. In the block's first two arguments, min versions pass 1 and max
 * versions pass 2 first, while width versions pass 1 and height versions pass 2 second.
 */
package app.sdk;

public interface IntrinsicMeasurePolicy3 extends StateHolder {

    NodeMeasurerStub measure(DensityScope density, TimeFormatter measurable, long constraints);

    default int maxIntrinsicWidth(MeasureScope2 maxIntrinsicWidth, IntrinsicMeasurable2 measurable, int i) {
        IntrinsicMeasureBlock intrinsicMeasureBlock = new IntrinsicMeasureBlock(measurable, 2, 1, 2);
        // Width queries pass i as the second createConstraints argument with flag 7. Height
        // queries pass it first with flag 13.
        long constraints = FlowRunner.createConstraints(0, i, 7);
        return measure(new MeasureScopeImpl(maxIntrinsicWidth, maxIntrinsicWidth.getLayoutDirection()), intrinsicMeasureBlock, constraints).getWidth();
    }

    default int minIntrinsicHeight(MeasureScope2 minIntrinsicHeight, IntrinsicMeasurable2 measurable, int i) {
        IntrinsicMeasureBlock intrinsicMeasureBlock = new IntrinsicMeasureBlock(measurable, 1, 2, 2);
        long constraints = FlowRunner.createConstraints(i, 0, 13);
        return measure(new MeasureScopeImpl(minIntrinsicHeight, minIntrinsicHeight.getLayoutDirection()), intrinsicMeasureBlock, constraints).getHeight();
    }

    default int maxIntrinsicHeight(MeasureScope2 maxIntrinsicHeight, IntrinsicMeasurable2 measurable, int i) {
        IntrinsicMeasureBlock intrinsicMeasureBlock = new IntrinsicMeasureBlock(measurable, 2, 2, 2);
        long constraints = FlowRunner.createConstraints(i, 0, 13);
        return measure(new MeasureScopeImpl(maxIntrinsicHeight, maxIntrinsicHeight.getLayoutDirection()), intrinsicMeasureBlock, constraints).getHeight();
    }

    default int minIntrinsicWidth(MeasureScope2 minIntrinsicWidth, IntrinsicMeasurable2 measurable, int i) {
        IntrinsicMeasureBlock intrinsicMeasureBlock = new IntrinsicMeasureBlock(measurable, 1, 1, 2);
        long constraints = FlowRunner.createConstraints(0, i, 7);
        return measure(new MeasureScopeImpl(minIntrinsicWidth, minIntrinsicWidth.getLayoutDirection()), intrinsicMeasureBlock, constraints).getWidth();
    }
}
