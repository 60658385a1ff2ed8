// Stand-in for the Brightcove player SDK's com.brightcove.player.mediacontroller.BrightcoveMediaController (com.brightcove.player:android-sdk is not served).
// The player's controls: the stand-in tracks whether they show and remembers the last event of each handler.
package com.brightcove.player.mediacontroller;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Event;
import com.brightcove.player.view.BaseVideoView;

public class BrightcoveMediaController extends AbstractComponent {
    private final BaseVideoView videoView;
    private final int layoutId;
    public boolean showing;

    public BrightcoveMediaController(BaseVideoView videoView) {
        this(videoView, 0);
    }

    public BrightcoveMediaController(BaseVideoView videoView, int layoutId) {
        super(videoView.getEventEmitter());
        this.videoView = videoView;
        // This stub only stores the layout id, while the Brightcove SDK builds the player controls
        // from that layout.
        this.layoutId = layoutId;
    }

    public static void a(BrightcoveMediaController c, Event event) {
        c.handle("a", event);
    }

    /** Show the controls. */
    public static void b(BrightcoveMediaController c, Event event) {
        c.handle("b", event);
        c.showing = true;
    }

    /** Hide the controls. */
    public static void c(BrightcoveMediaController c, Event event) {
        c.handle("c", event);
        c.showing = false;
    }

    public static void d(BrightcoveMediaController c, Event event) {
        c.handle("d", event);
    }

    public static void e(BrightcoveMediaController c, Event event) {
        c.handle("e", event);
    }

    public BaseVideoView getVideoView() {
        return videoView;
    }

    public int getLayoutId() {
        return layoutId;
    }
}
