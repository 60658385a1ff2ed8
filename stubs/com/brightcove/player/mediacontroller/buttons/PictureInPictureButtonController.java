// Stand-in for the Brightcove player SDK's com.brightcove.player.mediacontroller.buttons.PictureInPictureButtonController (com.brightcove.player:android-sdk is not served).
package com.brightcove.player.mediacontroller.buttons;

import android.view.View;
import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;

public class PictureInPictureButtonController extends AbstractComponent {
    public PictureInPictureButtonController() {
        super();
    }

    public PictureInPictureButtonController(EventEmitter eventEmitter) {
        super(eventEmitter);
    }

    /** picture-in-picture state changed */
    public static void b(PictureInPictureButtonController c, Event event) {
        c.handle("picture-in-picture state changed", event);
    }

    public int clicks;

    /** The button was pressed. */
    public static void a(PictureInPictureButtonController c, View view) {
        c.clicks++;
    }
}
