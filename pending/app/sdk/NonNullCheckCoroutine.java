package app.sdk;

/**
 * Suspending predicate that checks whether the pair is non-null.
 */
public final class NonNullCheckCoroutine extends SuspendLambda implements SuspendFunction2 {
    public Object value;

    public NonNullCheckCoroutine(int i, Continuation2 continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // Arity 2 matches the two-argument invoke.
        NonNullCheckCoroutine nonNullCheckCoroutine = new NonNullCheckCoroutine(2, continuation2);
        nonNullCheckCoroutine.value = obj;
        return nonNullCheckCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NonNullCheckCoroutine) create((IndexedPair) obj, (Continuation2) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.Q(obj);
        return Boolean.valueOf(((IndexedPair) this.value) != null);
    }
}
