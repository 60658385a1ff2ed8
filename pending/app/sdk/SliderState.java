/*
 * Bundles observable slider state. Start and end values are seeded from f and f2, two offsets
 * start at 0, an active flag starts false, and a derived value comes from a SliderLambda over this
 * object. value() and isActive() unwrap the derived value and the flag; scope, onValueChange and
 * holder are only stored here.
 */
package app.sdk;

public final class SliderState {
    public final ScopeContent scope;
    public final ValueCallback onValueChange;
    public final ComputedState derivedValue;
    public final ObservableState active;
    public final ParcelableFloatState firstOffset;
    public final ParcelableFloatState secondOffset;
    public final ParcelableFloatState endValue;
    public final ParcelableFloatState startValue;
    public final StateHolder4 holder;

    public SliderState(ScopeContent scope, ValueCallback onValueChange, float f, float f2) {
        this.scope = scope;
        this.onValueChange = onValueChange;
        this.derivedValue = StateFactory.derived(new SliderLambda(this, 1));
        this.active = StateFactory.mutable(Boolean.FALSE, Resolution.defaultPolicy);
        this.firstOffset = FloatStates.create(0.0f);
        this.secondOffset = FloatStates.create(0.0f);
        this.endValue = FloatStates.create(f2);
        this.startValue = FloatStates.create(f);
        this.holder = new StateHolder4();
    }

    public final float value() {
        return ((Number) this.derivedValue.getValue()).floatValue();
    }

    public final boolean isActive() {
        return (Boolean) this.active.getValue();
    }
}
