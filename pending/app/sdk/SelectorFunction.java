/*
 * Works as a one-argument function whose behaviour depends on kind. Kind 0 returns whether the
 * argument differs from the owner's current state value. Kind 1 returns a TransitionAction for the
 * owner with 0, and any other kind does the same with 1.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class SelectorFunction extends LambdaBase implements Function1 {
    public final int kind;
    public final AnimationTransition owner;

    public SelectorFunction(AnimationTransition parent, int value) {
        super(1);
        this.kind = value;
        owner = parent;
    }

    @Override
    public final Object invoke(Object touch) {
        switch (kind) {
            case 0:
                return !Checks.areEqual(touch, owner.currentState.getValue());

            case 1:
                // Kinds other than 0 cast the argument to PointerData, so any other type throws
                // ClassCastException even though the value is unused.
                PointerData event = (PointerData) touch;
                return new TransitionAction(owner, 0);

            default:
                PointerData pointerEvent = (PointerData) touch;
                return new TransitionAction(owner, 1);
        }
    }
}
