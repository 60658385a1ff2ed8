/*
 * Each instance is bound to one ZoomController and one selector value for its lifetime, and
 * processEvent passes every event straight to the static handler that value picks.
 */
package app.sdk;

import com.brightcove.player.controller.zooming.ZoomController;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;

/**
 * Forwards player events to one of the controller's handlers, chosen by the event type.
 */
public final class ZoomEventListener implements EventListener {
    /**
     * Values 0, 1 and 2 select handlers a, d and b; every other value, negatives included, goes to
     * c.
     */
    public final int eventType;
    public final ZoomController controller;

    public ZoomEventListener(ZoomController zoomController, int eventType) {
        this.eventType = eventType;
        this.controller = zoomController;
    }

    @Override
    public final void processEvent(Event event) {
        switch (eventType) {
            case 0:
                ZoomController.a(controller, event);
                return;
            case 1:
                ZoomController.d(controller, event);
                return;
            case 2:
                ZoomController.b(controller, event);
                return;
            default:
                ZoomController.c(controller, event);
                return;
        }
    }
}
