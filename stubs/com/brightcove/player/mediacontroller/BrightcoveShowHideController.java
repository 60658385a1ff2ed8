// Stand-in for the Brightcove player SDK's com.brightcove.player.mediacontroller.BrightcoveShowHideController (com.brightcove.player:android-sdk is not served).
package com.brightcove.player.mediacontroller;

import android.widget.Button;
import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;

public class BrightcoveShowHideController extends AbstractComponent {
    public BrightcoveShowHideController() {
        super();
    }

    public BrightcoveShowHideController(EventEmitter eventEmitter) {
        super(eventEmitter);
    }

    /** show controls */
    public static void a(BrightcoveShowHideController c, Event event) {
        c.handle("show controls", event);
        c.showing = true;
    }

    /** hide controls */
    public static void c(BrightcoveShowHideController c, Event event) {
        c.handle("hide controls", event);
        c.showing = false;
    }

    public boolean showing;

    /** Focuses the button once the controls are shown. */
    public static void b(Button button) {
        button.requestFocus();
    }

    /** The hide timer ran out. */
    public static void d(BrightcoveShowHideController c) {
        c.showing = false;
    }
}
