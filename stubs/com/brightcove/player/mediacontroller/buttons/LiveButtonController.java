// Stand-in for the Brightcove player SDK's com.brightcove.player.mediacontroller.buttons.LiveButtonController (com.brightcove.player:android-sdk is not served).
package com.brightcove.player.mediacontroller.buttons;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;

public class LiveButtonController extends AbstractComponent {
    public LiveButtonController() {
        super();
    }

    public LiveButtonController(EventEmitter eventEmitter) {
        super(eventEmitter);
    }

    /** live state changed */
    public static void a(LiveButtonController c, Event event) {
        c.handle("live state changed", event);
    }
}
