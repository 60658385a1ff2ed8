/*
 * Suspend lambda that appends one container to the owner bus's containers list when it runs, then
 * completes with Unit without suspending.
 */
package app.sdk;

public final class AddItemCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final Container item;
    public final SubscriberBus owner;

    public AddItemCoroutine(SubscriberBus subscriberBus, Container container, Continuation2 continuation2) {
        super(2, continuation2);
        this.owner = subscriberBus;
        this.item = container;
    }

    @Override
    public final Continuation2 create(Object result, Continuation2 completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Each call builds a fresh instance bound to the same owner and item, so the same lambda
        // can be started more than once.
        return new AddItemCoroutine(this.owner, this.item, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        AddItemCoroutine addItemCoroutine = (AddItemCoroutine) create(p1, (Continuation2) p2);
        Unit unit = Unit.INSTANCE;
        addItemCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The failure check runs before the add, so a failed resume never adds the item.
        ResultKt.checkFailure(result);
        this.owner.containers.add(this.item);
        return Unit.INSTANCE;
    }
}
