/*
 * A no-argument function whose mode picks which Boolean test it runs on a StateHolder's payload
 * and error values.
 */
package app.sdk;

public final class StateCheckFunction2 extends Lambda implements Function0 {
    public final int mode;
    public final StateHolder state;

    public StateCheckFunction2(StateHolder stateHolder, int i) {
        super(0);
        this.mode = i;
        this.state = stateHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Mode 0 tests that either value is set, mode 1 that error is set, mode 2 that
                // neither is set, and any other mode that payload is set.
                return Boolean.valueOf(this.state.payload.getValue() != null || this.state.error.getValue() != null);
            case 1:
                return Boolean.valueOf(this.state.error.getValue() != null);
            case 2:
                return Boolean.valueOf(this.state.payload.getValue() == null && this.state.error.getValue() == null);
            default:
                return Boolean.valueOf(this.state.payload.getValue() != null);
        }
    }
}
