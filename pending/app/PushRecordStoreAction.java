/*
 * Deferred action that adds one push delivery record to the holder's storage and then announces it
 * as a PushDeliveryEvent on the holder's event bus.
 */
package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;
import app.sdk.Unit;

public final class PushRecordStoreAction extends LambdaBase implements Function0 {
    public final PushDeliveryRecord pushRecord;
    public final EventBusHolder serviceContainer;

    public PushRecordStoreAction(EventBusHolder eventBusHolder, PushDeliveryRecord pushDeliveryRecord) {
        super(0);
        this.serviceContainer = eventBusHolder;
        this.pushRecord = pushDeliveryRecord;
    }

    @Override
    public final Object invoke() {
        // Storage comes first, so the record is already added before the event is handed to the
        // bus. If add throws, no event is published.
        this.serviceContainer.pushDeliveryStorage.add(this.pushRecord);
        EventBus eventBus = this.serviceContainer.eventBus;
        PushDeliveryEvent pushDeliveryEvent = new PushDeliveryEvent(this.pushRecord);
        ((EventPublisher) eventBus).publish(PushDeliveryEvent.class, pushDeliveryEvent);
        return Unit.INSTANCE;
    }
}
