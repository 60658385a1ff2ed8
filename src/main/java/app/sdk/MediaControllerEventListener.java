/*
 * Routes player events to static handlers of the media controller. Each listener is bound to one
 * controller and to a kind fixed at construction, and every event it receives is passed, with that
 * controller, to the handler the kind selects.
 */
package app.sdk;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.mediacontroller.BrightcoveMediaController;

public final class MediaControllerEventListener implements EventListener {
    public final int kind;
    public final BrightcoveMediaController controller;

    public MediaControllerEventListener(BrightcoveMediaController brightcoveMediaController, int kind) {
        this.kind = kind;
        this.controller = brightcoveMediaController;
    }

    @Override
    public final void processEvent(Event event) {
        // Kinds 0 to 3 pick four distinct handlers; any other value, including negative ones,
        // falls to the default handler.
        switch (this.kind) {
            case 0:
                BrightcoveMediaController.b(this.controller, event);
                return;
            case 1:
                BrightcoveMediaController.c(this.controller, event);
                return;
            case 2:
                BrightcoveMediaController.e(this.controller, event);
                return;
            case 3:
                BrightcoveMediaController.d(this.controller, event);
                return;
            default:
                BrightcoveMediaController.a(this.controller, event);
                return;
        }
    }
}
