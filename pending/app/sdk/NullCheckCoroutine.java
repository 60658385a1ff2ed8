/*
 * Suspend lambda that reports whether the value it was created with is non-null; it never
 * suspends.
 */
package app.sdk;

public final class NullCheckCoroutine extends SuspendLambda implements SuspendFunction2 {
    public Object value;

    public NullCheckCoroutine(int i, Continuation2 continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        NullCheckCoroutine nullCheckCoroutine = new NullCheckCoroutine(2, completion);
        nullCheckCoroutine.value = value;
        return nullCheckCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance bound to its argument, so separate calls never share the
        // stored value.
        return ((NullCheckCoroutine) create((StateItem) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed prior result is rethrown before the null check runs.
        ResultKt.throwOnFailure(result);
        return Boolean.valueOf((StateItem) this.value != null);
    }
}
