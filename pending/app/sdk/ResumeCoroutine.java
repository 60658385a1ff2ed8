/*
 * Suspend lambda over a network response: create binds the response to a fresh instance, and
 * invoke runs that instance's body at once. The body rethrows a failed result, then throws
 * ClassCastException when the response's request carries an attribute under
 * ResponseKeys.ATTRIBUTE_KEY, and otherwise returns null.
 */
package app.sdk;

public final class ResumeCoroutine extends SuspendLambda implements Function2 {
  public Object coroutineScope;

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    ResumeCoroutine lambda =
            new ResumeCoroutine(2, continuation);
    lambda.coroutineScope = obj;
    return lambda;
  }

  @Override
  public final Object invoke(Object response, Object continuation) {
    ((ResumeCoroutine) create((NetworkResponse) response, (Continuation) continuation))
            .invokeSuspend(Unit.INSTANCE);
    return null;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
    if (((NetworkResponse) this.coroutineScope).getCall().getRequest().getAttributes().get(ResponseKeys.ATTRIBUTE_KEY) != null) {
      throw new ClassCastException();
    }
    return null;
  }

  public ResumeCoroutine(int arity, Continuation continuation) {
    super(arity, continuation);
  }
}
