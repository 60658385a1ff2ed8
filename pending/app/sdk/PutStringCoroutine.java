/*
 * Two-argument suspend lambda that writes its captured string into an ErrorBag under
 * ErrorKeys.key. create builds a fresh copy bound to the given continuation and stores the first
 * argument as the bag; invoke builds that copy, runs its body at once and returns Unit.
 */
package app.sdk;

public final class PutStringCoroutine extends SuspendLambdaBase implements SuspendFunction2 {

    public Object bag;

    public final String value;

    public PutStringCoroutine(String str, Continuation2 continuation) {
        super(2, continuation);
        this.value = str;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        PutStringCoroutine coroutine = new PutStringCoroutine(this.value, continuation);
        coroutine.bag = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        PutStringCoroutine coroutine = (PutStringCoroutine) create((ErrorBag) obj, (Continuation2) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState state = SuspendState.COROUTINE_SUSPENDED;
        // throwOnFailure runs on the resumed value first, before the bag is touched.
        RuntimeChecks.throwOnFailure(obj);
        ErrorBag errorBag = (ErrorBag) this.bag;
        ErrorKey key = ErrorKeys.key;
        Checks.checkNotNullParameter(key, "key");
        errorBag.put(key, this.value);
        return UnitValue.INSTANCE;
    }
}
