// Stand-in for the Brightcove player SDK's com.brightcove.player.controller.FullScreenController (com.brightcove.player:android-sdk is not served).
package com.brightcove.player.controller;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;

public class FullScreenController extends AbstractComponent {
    public FullScreenController() {
        super();
    }

    public FullScreenController(EventEmitter eventEmitter) {
        super(eventEmitter);
    }

    /** full screen entered */
    public static void a(FullScreenController c, Event event) {
        c.handle("full screen entered", event);
    }

    /** full screen exited */
    public static void b(FullScreenController c, Event event) {
        c.handle("full screen exited", event);
    }
}
