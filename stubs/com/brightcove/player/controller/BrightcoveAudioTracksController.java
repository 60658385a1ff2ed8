// Stand-in for the Brightcove player SDK's com.brightcove.player.controller.BrightcoveAudioTracksController (com.brightcove.player:android-sdk is not served).
package com.brightcove.player.controller;

import android.widget.RadioGroup;
import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;

public class BrightcoveAudioTracksController extends AbstractComponent {
    public BrightcoveAudioTracksController() {
        super();
    }

    public BrightcoveAudioTracksController(EventEmitter eventEmitter) {
        super(eventEmitter);
    }

    public int selectedTrackId = -1;

    /** A track was chosen in the list. */
    public static void b(BrightcoveAudioTracksController c, RadioGroup group, int checkedId) {
        c.selectedTrackId = checkedId;
    }
}
