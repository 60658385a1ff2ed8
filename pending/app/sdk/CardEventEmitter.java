/*
 * Coroutine body that sends a selected event and then a deselected event for the same card id
 * through the card view model. create builds a fresh copy bound to a new continuation, and invoke
 * runs that copy's body at once.
 */
package app.sdk;

public final class CardEventEmitter extends SuspendLambda implements Function2 {
    public final String $cardId;
    public final CardViewModel $this_emitCardEvents;

    public CardEventEmitter(CardViewModel cardViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.$this_emitCardEvents = cardViewModel;
        this.$cardId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CardEventEmitter(this.$this_emitCardEvents, this.$cardId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CardEventEmitter emitter = (CardEventEmitter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invoke returns Unit whatever the body yields; the body shown never suspends.
        emitter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any event is sent.
        ResultKt.throwOnFailure(obj);
        this.$this_emitCardEvents.sendEvent(new CardSelectedEvent(this.$cardId));
        // Sent after the selected event, so listeners see select followed immediately by deselect
        // for the same card.
        this.$this_emitCardEvents.sendEvent(new CardDeselectedEvent(this.$cardId));
        return Unit.INSTANCE;
    }
}
