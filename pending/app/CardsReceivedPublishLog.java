/*
 * When invoked, publishes a CardsReceivedEvent carrying the given cards JSON on the held event
 * bus, then returns Unit.
 */
package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;
import app.sdk.Unit;

import org.json.JSONArray;

public final class CardsReceivedPublishLog extends LambdaBase implements Function0 {
    /**
     * The holder's eventBus field is read and cast to EventBus only when invoke runs, not at
     * construction.
     */
    public final EventBusHolder eventBusHolder;
    public final JSONArray cardsJson;

    @Override
    public final Object invoke() {
        ((EventBus) this.eventBusHolder.eventBus).publish(CardsReceivedEvent.class, new CardsReceivedEvent(this.cardsJson));
        return Unit.INSTANCE;
    }

    public CardsReceivedPublishLog(EventBusHolder eventBusHolder, JSONArray cardsJson) {
        super(0);
        this.eventBusHolder = eventBusHolder;
        this.cardsJson = cardsJson;
    }

}
