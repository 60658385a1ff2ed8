/*
 * Holds one of five behaviours, chosen by kind, each reading or writing the same ObservableState.
 * Kinds 0 and 3 call the two-argument function currently stored in the state with the composer.
 * Kind 1 wraps a kind-0 instance over the same state as a composable lambda and hands it to a
 * content call, so the stored function is invoked from inside that content. Kind 2 turns two
 * integer bounds into a packed relative position and stores it, and any other kind stores a float.
 * Every branch returns the unit result.
 */
package app.sdk;

public final class ComposeLambda5 extends LambdaBase implements SuspendFunction2 {
    /**
     * Fixed at construction; selects the branch taken in invoke. Values other than 0 to 3 fall to
     * the float branch.
     */
    public final int kind;
    /**
     * Shared by all branches. Kinds 0, 1 and 3 read a function from it, while kind 2 and the
     * default branch write to it.
     */
    public final ObservableState state;

    public ComposeLambda5(ObservableState holder, int i) {
        super(2);
        this.kind = i;
        this.state = holder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        VoidResult unit = VoidResult.INSTANCE;
        ObservableState state = this.state;
        switch (this.kind) {
            case 0:
                Marker18 composer0 = (Marker18) obj;
                // When the low two bits of the second argument equal 2 and the composer reports it
                // is skipping, the group is skipped and the stored function is not called.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposeState composeState0 = (ComposeState) composer0;
                    if (composeState0.isSkipping()) {
                        composeState0.skipToGroupEnd();
                        return unit;
                    }
                }
                ((SuspendFunction2) state.getValue()).invoke(composer0, 0);
                return unit;
            case 1:
                Marker18 composer1 = (Marker18) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposeState composeState1 = (ComposeState) composer1;
                    if (composeState1.isSkipping()) {
                        composeState1.skipToGroupEnd();
                        return unit;
                    }
                }
                // A fresh kind-0 lambda over the same state is created on each call and passed in
                // as the content.
                BigIntegerMath.content(SemanticsHelper.appendSemantics(BaseModifier.EMPTY, false, Alignments.CENTER), Assertions.composableLambda(-533674951, new ComposeLambda5(state, 0), composer1), composer1, 48);
                return unit;
            case 2:
                // Relative position of the overlap's center within the second bounds.
                IntBounds bounds = (IntBounds) obj;
                IntBounds target = (IntBounds) obj2;
                float threshold = Constants.THRESHOLD;
                int targetLeft = target.left;
                int boundsRight = bounds.right;
                float fy = 1.0f;
                float fx;
                // Horizontally, fx is 0 when the target starts at or right of the bounds' right
                // edge, 1 when it ends at or left of the left edge, and 0 for a zero-width target.
                if (targetLeft < boundsRight) {
                    int targetRight = target.right;
                    int boundsLeft = bounds.left;
                    if (targetRight <= boundsLeft) {
                        fx = 1.0f;
                    } else if (targetRight - targetLeft != 0) {
                        int maxLeft = Math.max(boundsLeft, targetLeft);
                        // The integer sum is halved before the float division. For example, bounds
                        // 0..100 and target 50..150 give (100 + 50) / 2 = 75, then (75 - 50) / 100
                        // = 0.25.
                        fx = (float) ((Math.min(bounds.right, targetRight) + maxLeft) / 2 - targetLeft) / (targetRight - target.left);
                    } else {
                        fx = 0.0f;
                    }
                } else {
                    fx = 0.0f;
                }
                int targetTop = target.top;
                int boundsBottom = bounds.bottom;
                // Vertically, fy is 0 when the target starts at or below the bounds' bottom. It
                // keeps its initial 1.0 when the target ends at or above the top, and is 0 for a
                // zero-height target.
                if (targetTop < boundsBottom) {
                    int targetBottom = target.bottom;
                    int boundsTop = bounds.top;
                    if (targetBottom > boundsTop) {
                        if (target.height() != 0) {
                            int maxTop = Math.max(boundsTop, targetTop);
                            // Mirrors the horizontal case. For example, bounds 0..40 and target
                            // 20..60 give (40 + 20) / 2 = 30, then (30 - 20) / 40 = 0.25.
                            fy = (float) ((Math.min(boundsBottom, targetBottom) + maxTop) / 2 - targetTop) / target.height();
                        } else {
                            fy = 0.0f;
                        }
                    }
                } else {
                    fy = 0.0f;
                }
                // Both fractions are packed into a single long and stored in the state, replacing
                // any earlier value.
                long packed = Offsets.pack(fx, fy);
                state.setValue(new ColorValue(packed));
                return unit;
            case 3:
                Marker18 composer3 = (Marker18) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposeState composeState3 = (ComposeState) composer3;
                    if (composeState3.isSkipping()) {
                        composeState3.skipToGroupEnd();
                        return unit;
                    }
                }
                ProvidesFactory providesFactory = Defaults.PROVIDES;
                ((SuspendFunction2) state.getValue()).invoke(composer3, 0);
                return unit;
            default:
                // Only the first argument's float value ends up in the state.
                float floatValue = ((Number) obj).floatValue();
                ((Number) obj2).floatValue();
                FloatSpec floatSpec = Specs.SPEC;
                state.setValue(Float.valueOf(floatValue));
                return unit;
        }
    }
}
