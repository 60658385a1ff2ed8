// Stand-in for the Brightcove player SDK's com.brightcove.player.controller.BrightcoveClosedCaptioningController (com.brightcove.player:android-sdk is not served).
package com.brightcove.player.controller;

import android.content.DialogInterface;
import android.widget.RadioGroup;
import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;

public class BrightcoveClosedCaptioningController extends AbstractComponent {
    public BrightcoveClosedCaptioningController() {
        super();
    }

    public BrightcoveClosedCaptioningController(EventEmitter eventEmitter) {
        super(eventEmitter);
    }

    /** captions available */
    public static void d(BrightcoveClosedCaptioningController c, Event event) {
        c.handle("captions available", event);
    }

    /** captions state changed */
    public static void f(BrightcoveClosedCaptioningController c, Event event) {
        c.handle("captions state changed", event);
    }

    /** captions language changed */
    public static void g(BrightcoveClosedCaptioningController c, Event event) {
        c.handle("captions language changed", event);
    }

    public int selectedCaptionId = -1;
    public boolean captionsOn;

    /** A caption track was chosen in the list. */
    public static void a(BrightcoveClosedCaptioningController c, RadioGroup group, int checkedId) {
        c.selectedCaptionId = checkedId;
    }

    /** Dialog: turn captions on. */
    public static void b(BrightcoveClosedCaptioningController c, DialogInterface dialog, int which) {
        c.captionsOn = true;
        dialog.dismiss();
    }

    /** Dialog: turn captions off. */
    public static void c(BrightcoveClosedCaptioningController c, DialogInterface dialog, int which) {
        c.captionsOn = false;
        dialog.dismiss();
    }

    /** Dialog: closed without a change. */
    public static void e(BrightcoveClosedCaptioningController c, DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
