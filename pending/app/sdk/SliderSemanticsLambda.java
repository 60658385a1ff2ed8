/*
 * Sets range information on a semantics scope. The slider value is clamped into the bounds held in
 * state, then wrapped with those bounds and the step count in a CustomActionsF.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class SliderSemanticsLambda extends LambdaBase implements Function1 {
    public final float value;
    public final FloatBounds state;
    public final int steps;

    public SliderSemanticsLambda(float value, FloatBounds state, int steps) {
        super(1);
        this.value = value;
        this.state = state;
        this.steps = steps;
    }

    @Override
    public final Object invoke(Object p) {
        Marker6 markerScope = (Marker6) p;
        // Clamping keeps the reported value inside the range, so 1.5 with bounds 0 to 1 is
        // reported as 1.0.
        float coerced = ((Number) CommonUtils.coerceIn(value, state)).floatValue();
        CustomActionsF customActions = new CustomActionsF(coerced, state, steps);
        SemanticsKey[] semanticsKeyArray = SemanticsPropertyTable.properties;
        SemanticsAction action = SemanticsRegistry.RANGE_INFO;
        SemanticsKey key = semanticsKeyArray[1];
        // The scope passed to invoke is what receives the range information.
        action.setValue(markerScope, customActions);
        return UnitValue.INSTANCE;
    }
}
