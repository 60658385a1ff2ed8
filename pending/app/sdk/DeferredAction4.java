/*
 * Runs one of four deferred actions chosen by kind, passing its four stored objects as arguments:
 * kind 0 calls d on source, 1 handles a keyboard action, 2 starts a transition and any other value
 * updates animation values. The objects are cast only inside invoke, so a kind paired with the
 * wrong objects throws ClassCastException when invoked.
 */
package app.sdk;

import android.util.Log;
import android.view.ViewGroup;

import java.util.Objects;

public final class DeferredAction4 extends UM0 implements yo0 {
    public final int kind;
    public final Object source;
    public final Object target;
    public final Object second;
    public final Object third;

    public DeferredAction4(Object source, Object target, Object second, Object third, int kind) {
        super(0);
        this.kind = kind;
        this.source = source;
        this.target = target;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((y40) this.source).d((yo0) this.target, (u40) this.second, (qO0) this.third);
                return bb2.a;
            case 1:
                return onKeyboardAction((wR0) this.source, (Nk0) this.target, (YD0) this.second, (M9) this.third);
            case 2:
                return startTransition((androidx.fragment.app.g) this.source, (ViewGroup) this.target, this.second, (ex1) this.third);
            default:
                return updateValues((Number) this.source, (hF0) this.target, (Number) this.second, (gF0) this.third);
        }
    }

    /**
     * Calls keyboardController.b() only when textFieldState.b() is false. It then sends bb2.a to
     * the channel unless the IME action matches 7 or 8 under VL0.a or the channel is null, and
     * always returns TRUE.
     */
    public static final Boolean onKeyboardAction(wR0 textFieldState, Nk0 keyboardController, YD0 imeOptions, M9 bringRectToTopRequesterRecord) {
        if (!textFieldState.b()) {
            keyboardController.b();
        }
        int action = imeOptions.d;
        if (!VL0.a(action, 7) && !VL0.a(action, 8)) {
            P31 bringRectToTopChannel = bringRectToTopRequesterRecord.i();
            if (bringRectToTopChannel != null) {
                bb2 unit = bb2.a;
                ((pO1) bringRectToTopChannel).c(unit);
            }
        }
        return Boolean.TRUE;
    }

    private static final bb2 startTransition(androidx.fragment.app.g effect, ViewGroup viewGroup, Object transition, ex1 errorHolder) {
        Cn0 transitionImpl = effect.f;
        Object difference = transitionImpl.i(viewGroup, transition);
        effect.q = difference;
        // The result of transitionImpl.i is stored in effect.q first, and a null one is then
        // rejected with IllegalStateException before any callback is set.
        if (difference == null) {
            throw new IllegalStateException(("Unable to start transition " + transition + " for container " + viewGroup + ".").toString());
        }
        E7 lambdaAction = new E7(14, effect, viewGroup);
        errorHolder.a = lambdaAction;
        if (Log.isLoggable("FragmentManager", 2)) {
            Objects.toString(effect.d);
            Objects.toString(effect.e);
        }
        return bb2.a;
    }

    private static final bb2 updateValues(Number initialValue, hF0 state, Number targetValue, gF0 animationSpec) {
        Number currentInitial = state.a;
        // Work is done only on a change: with state.a 0 and state.b 1, a call with 0 and 1 returns
        // at once, while 0 and 2 stores both values, builds a new N22 and resets flags f and g.
        if (!initialValue.equals(currentInitial) || !targetValue.equals(state.b)) {
            state.a = initialValue;
            state.b = targetValue;
            state.e = new N22(animationSpec, state.c, initialValue, targetValue, null);
            state.i.b.setValue(Boolean.TRUE);
            state.f = false;
            state.g = true;
        }
        return bb2.a;
    }
}
