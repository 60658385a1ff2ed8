/*
 * Keeps an on/off flag in snapshot mutable state with structural equality, false unless given.
 * INITIAL_COUNTER is one static state shared by all instances, starting at CounterState(0).
 */
package app.sdk;

public final class ToggleState implements Toggleable {
    public static final MutableState INITIAL_COUNTER;
    public final MutableState enabled;

    static {
        INITIAL_COUNTER = SnapshotStateFactory.mutableStateOf(new CounterState(0), Resolution.STRUCTURAL_POLICY);
    }

    public ToggleState() {
        this.enabled = SnapshotStateFactory.mutableStateOf(Boolean.FALSE, Resolution.STRUCTURAL_POLICY);
    }

    public ToggleState(boolean enabled) {
        this.enabled = SnapshotStateFactory.mutableStateOf(Boolean.valueOf(enabled), Resolution.STRUCTURAL_POLICY);
    }

    public final boolean isEnabled() {
        return ((Boolean) this.enabled.getValue()).booleanValue();
    }
}
