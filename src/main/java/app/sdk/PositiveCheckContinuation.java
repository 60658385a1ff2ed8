/*
 * Suspend lambda from an integer to whether it is above zero. invoke builds a fresh instance
 * through create and runs it at once, so the result comes back without suspending.
 */
package app.sdk;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PositiveCheckContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public int value;

    public PositiveCheckContinuation(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Arity 2 counts the integer and the continuation; the number is narrowed to int here.
        PositiveCheckContinuation kt = new PositiveCheckContinuation(2, completion);
        kt.value = ((Number) value).intValue();
        return kt;
    }

    @Override
    public final Object invoke(Object num, Object continuation) {
        int intValue = ((Number) num).intValue();
        Continuation completion = (Continuation) continuation;
        return ((PositiveCheckContinuation) create(Integer.valueOf(intValue), completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before the check runs.
        ResultKt.throwOnFailure($result);
        int i = value;
        // For example, 3 gives true, while 0 and -1 give false.
        return Boolean.valueOf(i > 0);
    }
}
