/*
 * Coroutine body that hands an ActionEvent's name and payload to a GifSelectedHandler. create
 * stores the event in value on a new instance, and invoke runs that instance straight away, always
 * returning Unit whatever invokeSuspend yields.
 */
package app.sdk;

public final class SuspendActionLambda extends SuspendLambda implements SuspendFunction2 {
	public Object value;
	public final GifSelectedHandler action;

	public SuspendActionLambda(GifSelectedHandler action, Continuation2 completion) {
		super(2, completion);
		this.action = action;
	}

	@Override
	public final Continuation2 create(Object value, Continuation2 completion) {
		SuspendActionLambda lambda = new SuspendActionLambda(this.action, completion);
		lambda.value = value;
		return lambda;
	}

	@Override
	public final Object invoke(Object actionObj, Object cont) {
		ActionEvent action = (ActionEvent) actionObj;
		Continuation2 continuation = (Continuation2) cont;
		SuspendActionLambda lambda = (SuspendActionLambda) this.create(action, continuation);
		Unit result = Unit.INSTANCE;
		lambda.invokeSuspend(result);
		return result;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(result);
		ActionEvent event = (ActionEvent) this.value;
		// A null value passes the cast above but fails this check, so a missing event throws
		// IllegalSizeException.
		if (!(event instanceof ActionEvent)) {
			throw new IllegalSizeException();
		}
		String name = event.name;
		this.action.invoke(name, event.payload);
		return Unit.INSTANCE;
	}
}
