/*
 * A two-argument suspend block that calls onVisible once when the tracker shows a positive visible
 * fraction and isVisible holds true; otherwise it does nothing. invoke builds a fresh copy through
 * create and runs its body right away with bb2.a.
 */
package app.sdk;

public final class VisibilityCheckCoroutine extends cZ1 implements SuspendFunction2 {
    public final ViewabilityTracker state;
    public final yo0 onVisible;

    public VisibilityCheckCoroutine(ViewabilityTracker state, yo0 onVisible, Continuation2 completion) {
        super(2, completion);
        this.state = state;
        this.onVisible = onVisible;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new VisibilityCheckCoroutine(this.state, this.onVisible, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        VisibilityCheckCoroutine visibilityCheckCoroutine = (VisibilityCheckCoroutine) create((GR) obj, (Continuation2) obj2);
        bb2 value = bb2.a;
        visibilityCheckCoroutine.invokeSuspend(value);
        return value;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        HR coroutineSingletons = HR.COROUTINE_SUSPENDED;
        gH0.Q(value);
        ViewabilityTracker tracker = this.state;
        // isVisible is read only when the fraction is above 0. A null value there would throw
        // NullPointerException on unboxing.
        if (tracker.visibleFraction() > 0.0f && (Boolean) tracker.isVisible.getValue()) {
            this.onVisible.invoke();
        }
        return bb2.a;
    }
}
