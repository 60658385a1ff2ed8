/*
 * Holds a value and calls onValueChanged with the new value only when setCallback receives
 * something that areEqual says differs from the current value.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class ObservableValueHolder extends AbstractLayoutNode implements CallbackRegistrar {
    public Function1 onValueChanged;
    public Value value;

    @Override
    public final void setCallback(Value newValue) {
        if (!Intrinsics.areEqual(value, newValue)) {
            value = newValue;
            onValueChanged.invoke(newValue);
        }
    }
}
