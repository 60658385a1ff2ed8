// Stand-in for the Brightcove player SDK's com.brightcove.player.controller.VideoPlaybackController (com.brightcove.player:android-sdk is not served).
package com.brightcove.player.controller;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;

public class VideoPlaybackController extends AbstractComponent {
    public VideoPlaybackController() {
        super();
    }

    public VideoPlaybackController(EventEmitter eventEmitter) {
        super(eventEmitter);
    }

    /** playback event */
    public static void a(VideoPlaybackController c, Event event) {
        c.handle("playback event", event);
    }
}
