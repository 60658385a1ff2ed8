/*
 * A no-argument callable whose behaviour depends on kind. Kind 0 reacts to the host view's last
 * hover event by stamping the current uptime and posting the host's hover runnable, then returns
 * the unit value. Any other kind returns the host's resolved hover state.
 */
package app.sdk;

import android.os.SystemClock;
import android.view.MotionEvent;

public final class PointerHoverCheck extends LambdaBase implements Invokable {
    public final int kind;
    public final ComposeHostView view;

    public PointerHoverCheck(ComposeHostView composeHostView, int i) {
        super(0);
        this.kind = i;
        this.view = composeHostView;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ComposeHostView composeHostView = this.view;
                MotionEvent motionEvent = composeHostView.lastHoverEvent;
                if (motionEvent != null) {
                    int actionMasked = motionEvent.getActionMasked();
                    // 7 and 9 are MotionEvent.ACTION_HOVER_MOVE and ACTION_HOVER_ENTER. Other
                    // actions, or no stored event, leave the time stamp and the runnable alone.
                    if (actionMasked == 7 || actionMasked == 9) {
                        composeHostView.lastHoverTime = SystemClock.uptimeMillis();
                        composeHostView.post(composeHostView.hoverRunnable);
                    }
                }
                return UnitValue.INSTANCE;
            default:
                return ComposeHostView.resolveHoverState(this.view);
        }
    }
}
