/*
 * Zero-argument action that flips the boolean in the stored state and reports the experiment
 * flag's a together with the new value to the callback.
 */
package app.sdk;

public final class ToggleAction implements yo0 {
    public final S31 $isEnabled;
    public final Bo0 $onFlagChanged;
    public final Tp1 $experimentFlag;

    public ToggleAction(S31 mutableState, Bo0 suspendFunction2, Tp1 experimentFlagUiModel) {
        this.$isEnabled = mutableState;
        this.$onFlagChanged = suspendFunction2;
        this.$experimentFlag = experimentFlagUiModel;
    }

    @Override
    public final Object invoke() {
        S31 mutableState = this.$isEnabled;
        mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
        // The value is read back after it is set, so the callback always receives the value after
        // the flip, not the one before it.
        this.$onFlagChanged.invoke(this.$experimentFlag.a, mutableState.getValue());
        return bb2.a;
    }
}
