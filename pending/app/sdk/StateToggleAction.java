/*
 * Zero-argument action bound to one mutable state, where actionId picks the effect: set an EXIT
 * status, set true or false, flip a boolean, run a stored function, or test a stored view state's
 * error category. Every case except 11 returns Unit.
 */
package app.sdk;

public final class StateToggleAction implements ZeroArgFunction {
    /**
     * Ids 0 to 2 set EXIT; 3, 16 and 19 set true; 4, 6, 8, 9, 13, 14, 15 and 18 set false; 10
     * invokes; 11 tests; 5, 7, 12, 17 and any id outside 0 to 19 flip.
     */
    public final int actionId;
    public final MutableState state;

    public StateToggleAction(MutableState state, int actionId) {
        this.actionId = actionId;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (actionId) {
            case 0:
                UnwrapStatus screen = UnwrapStatus.EXIT;
                this.state.setValue(screen);
                return Unit.INSTANCE;
            case 1:
                UnwrapStatus screen1 = UnwrapStatus.EXIT;
                this.state.setValue(screen1);
                return Unit.INSTANCE;
            case 2:
                UnwrapStatus screen2 = UnwrapStatus.EXIT;
                this.state.setValue(screen2);
                return Unit.INSTANCE;
            case 3:
                Boolean bTrue = Boolean.TRUE;
                this.state.setValue(bTrue);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                // Toggling needs the state to hold a non-null Boolean, or the cast or unboxing
                // throws. Example: false becomes true.
                this.state.setValue(!((Boolean) this.state.getValue()));
                return Unit.INSTANCE;
            case 6:
                Boolean bFalse = Boolean.FALSE;
                this.state.setValue(bFalse);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(!((Boolean) this.state.getValue()));
                return Unit.INSTANCE;
            case 8:
                Boolean bFalse2 = Boolean.FALSE;
                this.state.setValue(bFalse2);
                return Unit.INSTANCE;
            case 9:
                Boolean bFalse3 = Boolean.FALSE;
                this.state.setValue(bFalse3);
                return Unit.INSTANCE;
            case 10:
                ((ZeroArgFunction) this.state.getValue()).invoke();
                return Unit.INSTANCE;
            case 11:
                // Returns a Boolean instead of Unit: true only when the view state's category
                // equals CLIENT_CODE.
                return ((ViewState2) this.state.getValue()).category.equals(ErrorCategory.CLIENT_CODE);
            case 12:
                this.state.setValue(!((Boolean) this.state.getValue()));
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                Boolean bTrue2 = Boolean.TRUE;
                this.state.setValue(bTrue2);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(!((Boolean) this.state.getValue()));
                return Unit.INSTANCE;
            case 18:
                Boolean bFalse4 = Boolean.FALSE;
                this.state.setValue(bFalse4);
                return Unit.INSTANCE;
            case 19:
                Boolean bTrue3 = Boolean.TRUE;
                this.state.setValue(bTrue3);
                return Unit.INSTANCE;
            default:
                // Any id not matched above toggles, as ids 5, 7, 12 and 17 do.
                this.state.setValue(!((Boolean) this.state.getValue()));
                return Unit.INSTANCE;
        }
    }
}
