/*
 * Adapts a Brightcove player event listener to one of two static handlers on the audio tracks
 * button controller. The handler is picked by the mode given at construction: mode 0 forwards each
 * event to a, and any other mode forwards it to b, each time passing the stored controller with
 * the event.
 */
package app.sdk;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.mediacontroller.buttons.AudioTracksButtonController;

public final class AudioTracksEventListener implements EventListener {
    public final int mode;
    public final AudioTracksButtonController controller;

    public AudioTracksEventListener(AudioTracksButtonController controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public final void processEvent(Event event) {
        switch (this.mode) {
            case 0:
                AudioTracksButtonController.a(this.controller, event);
                return;
            default:
                AudioTracksButtonController.b(this.controller, event);
                return;
        }
    }
}
