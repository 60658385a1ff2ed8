package app.sdk;

public final class StringSuspendLambda extends SuspendLambda implements SuspendFunction2 {
    public Object value;

    public StringSuspendLambda(int i, Continuation2 continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        StringSuspendLambda stringSuspendLambda = new StringSuspendLambda(2, continuation2);
        stringSuspendLambda.value = obj;
        return stringSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StringSuspendLambda stringSuspendLambda = (StringSuspendLambda) create((String) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body at once on a fresh instance; it always ends with Unit and never suspends.
        stringSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineHelpers.checkResult(obj);
        // The string value is read but not used.
        String str = (String) this.value;
        return Unit.INSTANCE;
    }
}
