package app.sdk;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.view.BaseVideoView;

/**
 * Forwards player events to one of the BaseVideoView handlers chosen by handlerIndex.
 */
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
        // Index 0 falls out of the switch to h, and any index outside 0 to 7 goes to e, so unknown
        // indices never throw.
        switch (this.handlerIndex) {
            default: {
                BaseVideoView.e((BaseVideoView)this.videoView, (Event)event);
                return;
            }
            case 7: {
                BaseVideoView.c((BaseVideoView)this.videoView, (Event)event);
                return;
            }
            case 6: {
                BaseVideoView.f((BaseVideoView)this.videoView, (Event)event);
                return;
            }
            case 5: {
                BaseVideoView.a((BaseVideoView)this.videoView, (Event)event);
                return;
            }
            case 4: {
                BaseVideoView.j((BaseVideoView)this.videoView, (Event)event);
                return;
            }
            case 3: {
                BaseVideoView.g((BaseVideoView)this.videoView, (Event)event);
                return;
            }
            case 2: {
                BaseVideoView.d((BaseVideoView)this.videoView, (Event)event);
                return;
            }
            case 1: {
                BaseVideoView.i((BaseVideoView)this.videoView, (Event)event);
                return;
            }
            case 0: 
        }
        BaseVideoView.h((BaseVideoView)this.videoView, (Event)event);
    }
}
