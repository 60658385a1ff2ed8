/*
 * A no-argument callback with two modes set by its constructor. Kind 1 dispatches a SelectionState
 * for a string, flips a boolean state and passes the string on. Kind 0 clears two boolean states,
 * then hands its ToggleSource to the callback.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class ToggleStateAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final Object source;
    public final MutableState flag;
    public final Object input;

    public ToggleStateAction(Function1 function1, ToggleSource toggleSource, MutableState mutableState, MutableState mutableState2) {
        this.kind = 0;
        this.callback = function1;
        this.source = toggleSource;
        this.flag = mutableState;
        this.input = mutableState2;
    }

    public ToggleStateAction(ActionSource actionSource, String str, Function1 function1, MutableState mutableState) {
        this.kind = 1;
        this.source = actionSource;
        this.input = str;
        this.callback = function1;
        this.flag = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                SelectionState selectionState = new SelectionState(6, (String) this.input, null);
                ((ActionDispatcher) ((ActionSource) this.source)).a(selectionState);
                // Flips the flag after dispatching, so true becomes false; the state must hold a
                // non-null Boolean, or the unboxing throws.
                this.flag.setValue(Boolean.valueOf(!((Boolean) this.flag.getValue()).booleanValue()));
                this.callback.invoke(this.input);
                break;
            default:
                // Both states are set to false before the callback runs, so the callback already
                // sees them cleared.
                Boolean bool = Boolean.FALSE;
                this.flag.setValue(bool);
                ((MutableState) this.input).setValue(bool);
                this.callback.invoke((ToggleSource) this.source);
                break;
        }
        return Unit.a;
    }
}
