// Stand-in for the Brightcove player SDK's com.brightcove.player.controller.zooming.ZoomController (com.brightcove.player:android-sdk is not served).
package com.brightcove.player.controller.zooming;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;

public class ZoomController extends AbstractComponent {
    public ZoomController() {
        super();
    }

    public ZoomController(EventEmitter eventEmitter) {
        super(eventEmitter);
    }

    /** zoom event a */
    public static void a(ZoomController c, Event event) {
        c.handle("zoom event a", event);
    }

    /** zoom event b */
    public static void b(ZoomController c, Event event) {
        c.handle("zoom event b", event);
    }

    /** zoom event c */
    public static void c(ZoomController c, Event event) {
        c.handle("zoom event c", event);
    }

    /** zoom event d */
    public static void d(ZoomController c, Event event) {
        c.handle("zoom event d", event);
    }

    /** Resets the zoom. */
    public static void e(ZoomController c) {
        c.zoom = 1f;
    }

    public float zoom = 1f;
}
