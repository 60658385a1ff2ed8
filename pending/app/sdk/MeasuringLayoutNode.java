/*
 * Measures its child, then passes the child's size and the incoming constraints to a measure
 * policy. The state object is updated only when the policy's result differs from what it already
 * holds. After a look-ahead pass has measured once, later look-ahead passes skip the policy until
 * clearMeasured resets the flag. The child is then placed at its own measured size.
 */
package app.sdk;

public final class MeasuringLayoutNode extends ModifierNodeBase implements MeasureNode {
    public FlagController state;
    public ReceiverLambda2 measurePolicy;
    public DensityValue density;
    public boolean measured;

    @Override
    public final void clearMeasured() {
        this.measured = false;
    }

    @Override
    public final MeasureOutcome measure(DensityScope densityScope, MeasurableItem measurable, long j) {
        // The child is always measured with the original constraints, whether or not the policy
        // runs.
        PlacedItem placeable = measurable.measure(j);
        // The policy runs on every non-look-ahead pass. During look-ahead it runs only if no
        // earlier pass has measured yet.
        if (!densityScope.isLookingAhead() || !this.measured) {
            long size = DispatcherFactory.packSize(placeable.width, placeable.height);
            NamedIndex pair = (NamedIndex) this.measurePolicy.invoke(new PackedIntSize(size), new PackedConstraints(j));
            FlagController controller = this.state;
            MeasureState measureState = (MeasureState) pair.first;
            // The state is left untouched when the new first value equals the current one. The
            // second value is only pushed when the first one changed and isSame reports a
            // difference.
            if (!Checks.areEqual(controller.current(), measureState)) {
                controller.mutableState.setValue(measureState);
                Object extra = pair.second;
                if (!controller.isSame(extra)) {
                    controller.update(extra);
                }
            }
        }
        // Once measured in a look-ahead pass, the result is kept.
        this.measured = densityScope.isLookingAhead() || this.measured;
        int width = placeable.width;
        int height = placeable.height;
        MultiLambda multiLambda = new MultiLambda(densityScope, this, placeable, 10);
        // The layout takes the child's width and height unchanged, with no alignment lines.
        return densityScope.layout(width, height, Empties.EMPTY_ALIGNMENTS, multiLambda);
    }
}
