/*
 * Posted action for a TouchForwardingListener, with mode choosing the step. Mode 0 asks the source
 * view's parent to stop intercepting touches. Any other mode starts forwarding if the view is
 * enabled, is not long-clickable and tryStartForwarding agrees, cancelling the view's own touch
 * handling first.
 */
package app.sdk;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class ViewPressRunnable implements Runnable {
    public final int mode;
    public final TouchForwardingListener owner;

    public ViewPressRunnable(TouchForwardingListener listener, int i) {
        this.mode = i;
        this.owner = listener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                ViewParent parent = this.owner.sourceView.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                    return;
                }
                return;
            default:
                TouchForwardingListener listener = this.owner;
                listener.clearPending();
                View view = listener.sourceView;
                // clearPending runs first whatever the outcome. Disabled or long-clickable views
                // are left alone.
                if (view.isEnabled() && !view.isLongClickable() && listener.tryStartForwarding()) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // action 3 is ACTION_CANCEL
                    MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                    // The synthetic event ends the view's current gesture before forwarding is
                    // flagged, and it is recycled right after use.
                    view.onTouchEvent(obtain);
                    obtain.recycle();
                    listener.forwarding = true;
                    return;
                }
                return;
        }
    }
}
