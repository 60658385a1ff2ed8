// Stand-in for the Brightcove player SDK's com.brightcove.player.mediacontroller.BrightcoveSeekBarController (com.brightcove.player:android-sdk is not served).
package com.brightcove.player.mediacontroller;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;

public class BrightcoveSeekBarController extends AbstractComponent {
    public BrightcoveSeekBarController() {
        super();
    }

    public BrightcoveSeekBarController(EventEmitter eventEmitter) {
        super(eventEmitter);
    }

    /** seek bar event */
    public static void a(BrightcoveSeekBarController c, Event event) {
        c.handle("seek bar event", event);
    }
}
