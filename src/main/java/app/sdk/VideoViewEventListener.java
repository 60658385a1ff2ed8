/*
 * Forwards every player event to one BaseVideoView static handler, picked by the index fixed at
 * construction, so one listener class serves several handlers.
 */
package app.sdk;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.view.BaseVideoView;

public final class VideoViewEventListener
implements EventListener {
    public final int handlerIndex;
    public final BaseVideoView videoView;

    public VideoViewEventListener(BaseVideoView baseVideoView, int index) {
        this.handlerIndex = index;
        this.videoView = baseVideoView;
    }

    @Override
    public final void processEvent(Event event) {
        // Indices 1 to 7 map to i, d, g, j, a, f and c in turn; index 0 reaches h, and any other
        // index, such as 9, goes to e.
        switch (this.handlerIndex) {
            default: {
                BaseVideoView.e(this.videoView, event);
                return;
            }
            case 7: {
                BaseVideoView.c(this.videoView, event);
                return;
            }
            case 6: {
                BaseVideoView.f(this.videoView, event);
                return;
            }
            case 5: {
                BaseVideoView.a(this.videoView, event);
                return;
            }
            case 4: {
                BaseVideoView.j(this.videoView, event);
                return;
            }
            case 3: {
                BaseVideoView.g(this.videoView, event);
                return;
            }
            case 2: {
                BaseVideoView.d(this.videoView, event);
                return;
            }
            case 1: {
                BaseVideoView.i(this.videoView, event);
                return;
            }
            // Case 0 has no body, so it leaves the switch and reaches the h call below; every
            // other case has already returned by then.
            case 0: 
        }
        BaseVideoView.h(this.videoView, event);
    }
}
