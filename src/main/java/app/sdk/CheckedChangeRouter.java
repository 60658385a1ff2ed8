/*
 * Routes a RadioGroup checked-change event to one of two Brightcove player controllers, chosen by
 * the mode given at construction. Mode 0 treats the component as an audio tracks controller, and
 * every other mode treats it as a closed captioning controller.
 */
package app.sdk;

import android.widget.RadioGroup;

import com.brightcove.player.controller.BrightcoveAudioTracksController;
import com.brightcove.player.controller.BrightcoveClosedCaptioningController;
import com.brightcove.player.event.AbstractComponent;

public final class CheckedChangeRouter implements RadioGroup.OnCheckedChangeListener {
    public final int mode;
    public final AbstractComponent component;

    public CheckedChangeRouter(AbstractComponent c, int mode) {
        this.mode = mode;
        this.component = c;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int id) {
        // The component must be of the controller class the mode expects, or the cast throws
        // ClassCastException; the group and checked id are passed on unchanged.
        switch (mode) {
            case 0:
                BrightcoveAudioTracksController.b(
                        (BrightcoveAudioTracksController) component, group, id);
                return;
            default:
                BrightcoveClosedCaptioningController.a(
                        (BrightcoveClosedCaptioningController) component, group, id);
                return;
        }
    }
}
