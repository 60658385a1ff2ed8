/*
 * Deferred action that publishes a CardsUpdateEvent carrying the given card list on the holder's
 * event bus, then returns Unit.
 */
package app;

import java.util.ArrayList;
import java.util.List;

import app.sdk.Function0;
import app.sdk.LambdaBase;
import app.sdk.Unit;

public final class PublishCardsUpdateAction extends LambdaBase implements Function0 {
    public final List cards;
    public final EventBusHolder serviceContainer;

    public PublishCardsUpdateAction(EventBusHolder eventBusHolder, ArrayList cards) {
        super(0);
        this.serviceContainer = eventBusHolder;
        this.cards = cards;
    }

    @Override
    public final Object invoke() {
        // The bus is read from the holder at invoke time. It must be an EventPublisher, or the
        // cast throws ClassCastException.
        EventBus eventBus = this.serviceContainer.eventBus;
        CardsUpdateEvent cardsUpdateEvent = new CardsUpdateEvent(cards);
        ((EventPublisher) eventBus).publish(CardsUpdateEvent.class, cardsUpdateEvent);
        return Unit.INSTANCE;
    }
}
