/*
 * Runs one coroutine step on a Signal: only a TriggerSignal makes it call the wrapped action with
 * SignalAck.INSTANCE, and any other signal completes at once with UnitValue.INSTANCE. invoke has
 * create build a fresh copy that holds the signal, then starts it.
 */
package app.sdk;

public final class CollectorContinuation extends CoroutineLambda implements SuspendFunction2 {
    public final SuspendFunction2 action;
    public Object value;
    private int label;

    public CollectorContinuation(SuspendFunction2 function2, Continuation2 continuation) {
        super(2, continuation);
        this.action = function2;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        CollectorContinuation changeQuotesForUnitStatus = new CollectorContinuation(this.action, continuation2);
        changeQuotesForUnitStatus.value = obj;
        return changeQuotesForUnitStatus;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-Signal first argument fails this cast with ClassCastException.
        return ((CollectorContinuation) create((Signal) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineSuspended = CoroutineState.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        // Label 1 means the action already ran and suspended, so a resumed step just completes.
        if (this.label == 1) {
            return UnitValue.INSTANCE;
        }
        Signal value = (Signal) this.value;
        if (value instanceof TriggerSignal) {
            SignalAck ack = SignalAck.INSTANCE;
            // Set before the call, so resuming after a suspension takes the early return above.
            this.label = 1;
            if (this.action.invoke(ack, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return UnitValue.INSTANCE;
    }
}
