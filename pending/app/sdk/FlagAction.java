/*
 * Runs a suspend-style block that reads the current visible value of a VisibilityHolder and calls
 * a no-argument action only when that value is true. create makes a fresh copy bound to a new
 * continuation. invoke runs that copy at once and returns the unit value.
 */
package app.sdk;

public final class FlagAction extends SuspendBlock implements SuspendFunction2 {
    public final VisibilityHolder source;
    public final NoArgFunction action;

    public FlagAction(VisibilityHolder source, NoArgFunction action, Continuation2 continuation2) {
        super(2, continuation2);
        this.source = source;
        this.action = action;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new FlagAction(this.source, this.action, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FlagAction block = (FlagAction) create((TaskScope) obj, (Continuation2) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        // The Boolean is unboxed at the if, so a null visible value throws NullPointerException
        // before the action can run.
        var isShowing = (Boolean) this.source.visible.getValue();
        if (isShowing) {
            this.action.invoke();
        }
        return UnitValue.INSTANCE;
    }
}
