/*
 * Braze event subscriber that hands each triggered event, along with the stored handler, to the
 * static bo.app.q70.a.
 */
package app.sdk;

import com.braze.events.IEventSubscriber;

public final class BrazeEventSubscriber implements IEventSubscriber {
    public final int kind;
    public final bo.app.q70 handler;

    public BrazeEventSubscriber(bo.app.q70 q70, int i) {
        this.kind = i;
        this.handler = q70;
    }

    @Override
    public final void trigger(Object obj) {
        // Kind 0 casts the event to bo.app.wq; every other kind casts it to bo.app.v30, so an
        // event of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                bo.app.q70.a(this.handler, (bo.app.wq) obj);
                break;
            default:
                bo.app.q70.a(this.handler, (bo.app.v30) obj);
                break;
        }
    }
}
