/*
 * Adapts one Brightcove closed-captioning controller to the EventListener interface. Each event
 * goes to one of three static controller handlers, chosen by the eventType fixed at construction:
 * 0 goes to g, 1 to d, and any other value to f. The stored controller is passed along with every
 * event.
 */
package app.sdk;

import com.brightcove.player.controller.BrightcoveClosedCaptioningController;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;

public final class CaptioningEventListener implements EventListener {
    public final BrightcoveClosedCaptioningController controller;
    public final int eventType;

    public CaptioningEventListener(BrightcoveClosedCaptioningController brightcoveClosedCaptioningController, int i) {
        this.eventType = i;
        this.controller = brightcoveClosedCaptioningController;
    }

    @Override // com.brightcove.player.event.EventListener
    public final void processEvent(Event event) {
        switch (this.eventType) {
            case 0:
                BrightcoveClosedCaptioningController.g(this.controller, event);
                return;
            case 1:
                BrightcoveClosedCaptioningController.d(this.controller, event);
                return;
            default:
                BrightcoveClosedCaptioningController.f(this.controller, event);
                return;
        }
    }
}
