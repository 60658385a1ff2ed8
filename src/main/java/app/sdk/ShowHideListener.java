/*
 * Forwards each player event to one of two static handlers on the show/hide controller, chosen by
 * kind: 0 goes to a, any other value to c. One class thus gives two separate listeners for the
 * same controller.
 */
package app.sdk;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.mediacontroller.BrightcoveShowHideController;

public final class ShowHideListener implements EventListener {

    /**
     * Fixed at construction, so a listener always calls the same handler.
     */
    public final int kind;

    public final BrightcoveShowHideController controller;

    public ShowHideListener(BrightcoveShowHideController brightcoveShowHideController, int i) {

        this.kind = i;
        this.controller = brightcoveShowHideController;
    }

    @Override
    public final void processEvent(Event event) {
        switch (this.kind) {
            case 0:
                BrightcoveShowHideController.a(this.controller, event);
                break;
            default:
                BrightcoveShowHideController.c(this.controller, event);
                break;
        }
    }
}
