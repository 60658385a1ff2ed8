// Stand-in for the Brightcove player SDK's com.brightcove.player.mediacontroller.buttons.AudioTracksButtonController (com.brightcove.player:android-sdk is not served).
package com.brightcove.player.mediacontroller.buttons;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;

public class AudioTracksButtonController extends AbstractComponent {
    public AudioTracksButtonController() {
        super();
    }

    public AudioTracksButtonController(EventEmitter eventEmitter) {
        super(eventEmitter);
    }

    /** audio tracks available */
    public static void a(AudioTracksButtonController c, Event event) {
        c.handle("audio tracks available", event);
    }

    /** audio tracks changed */
    public static void b(AudioTracksButtonController c, Event event) {
        c.handle("audio tracks changed", event);
    }
}
