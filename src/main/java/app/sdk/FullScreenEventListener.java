/*
 * Brightcove player event listener that sends every event to one of two static
 * FullScreenController handlers, chosen by kind. Each call passes the stored controller along with
 * the event.
 */
package app.sdk;

import com.brightcove.player.controller.FullScreenController;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;

public final class FullScreenEventListener implements EventListener {
    public final int kind;
    public final FullScreenController controller;

    public FullScreenEventListener(FullScreenController fullScreenController, int kind) {
        this.kind = kind;
        this.controller = fullScreenController;
    }

    @Override
    public final void processEvent(Event event) {
        // Only kind 0 calls a; every other kind value, not just 1, calls b.
        switch (this.kind) {
            case 0:
                FullScreenController.a(this.controller, event);
                return;
            default:
                FullScreenController.b(this.controller, event);
                return;
        }
    }
}
