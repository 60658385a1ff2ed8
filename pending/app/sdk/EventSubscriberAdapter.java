/*
 * Forwards each subscribed event to the static bo.app.vd0.a together with the stored owner. The
 * event is cast to bo.app.nc0 for variant 0 and to bo.app.mc0 for every other variant, so a
 * mismatched event type throws ClassCastException.
 */
package app.sdk;

import com.braze.events.IEventSubscriber;

public final class EventSubscriberAdapter implements IEventSubscriber {
    public final int variant;
    public final bo.app.vd0 owner;

    public EventSubscriberAdapter(bo.app.vd0 handler, int variant) {
        this.variant = variant;
        this.owner = handler;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object obj) {
        switch (this.variant) {
            case 0:
                bo.app.vd0.a(this.owner, (bo.app.nc0) obj);
                return;
            default:
                bo.app.vd0.a(this.owner, (bo.app.mc0) obj);
                return;
        }
    }
}
