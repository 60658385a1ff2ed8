// Stand-in for the Brightcove player SDK's com.brightcove.player.mediacontroller.buttons.PlayerOptionsButtonController (com.brightcove.player:android-sdk is not served).
package com.brightcove.player.mediacontroller.buttons;

import android.view.View;
import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;

public class PlayerOptionsButtonController extends AbstractComponent {
    public PlayerOptionsButtonController() {
        super();
    }

    public PlayerOptionsButtonController(EventEmitter eventEmitter) {
        super(eventEmitter);
    }

    /** player options changed */
    public static void b(PlayerOptionsButtonController c, Event event) {
        c.handle("player options changed", event);
    }

    public int clicks;

    /** The button was pressed. */
    public static void a(PlayerOptionsButtonController c, View view) {
        c.clicks++;
    }
}
