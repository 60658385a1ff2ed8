/*
 * Wraps another drawable, draws an optional overlay over it at the same bounds, and keeps an
 * attached ControllerHolder in step with this drawable's visibility. If a draw happens while the
 * holder is detached, it logs the event, marks the holder attached and visible, and attaches it.
 * setVisible records a show or hide event and updates the holder only when visibility actually
 * changes.
 */
package app.sdk;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public final class ControllerDrawable extends ForwardingDrawable {
    public OverlayDrawable overlay;
    public ControllerHolder controller;

    public ControllerDrawable(Drawable drawable) {
        super(drawable);
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        if (!isVisible()) {
            return;
        }
        ControllerHolder holder = this.controller;
        // Drawing while detached means the drawable is on screen, so force the controller to attach.
        if (holder != null && !holder.controllerAttached) {
            Object[] args = {Integer.valueOf(System.identityHashCode(holder)), Integer.valueOf(System.identityHashCode((ImageController) holder.controller)), holder.toString()};
            Logger.log(EventTracker.class, "%x: Draw requested for a non-attached controller %x. %s", args);
            holder.holderAttached = true;
            holder.visible = true;
            holder.attachOrDetachController();
        }
        super.draw(canvas);
        Drawable overlay = this.overlay;
        if (overlay != null) {
            // Bounds are copied on every draw, so the overlay follows any resize of this drawable.
            overlay.setBounds(getBounds());
            this.overlay.draw(canvas);
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final int getIntrinsicHeight() {
        return -1;
    }

    @Override // android.graphics.drawable.Drawable
    public final int getIntrinsicWidth() {
        return -1;
    }

    @Override // android.graphics.drawable.Drawable
    public final boolean setVisible(boolean visible, boolean restart) {
        ControllerHolder holder = this.controller;
        // Comparing against holder.visible skips calls that repeat the current state, so no
        // duplicate event is recorded.
        if (holder != null && holder.visible != visible) {
            TrackerEvent event = visible ? TrackerEvent.ON_DRAWABLE_SHOW : TrackerEvent.ON_DRAWABLE_HIDE;
            ((EventTracker) holder.eventTracker).recordEvent(event);
            holder.visible = visible;
            holder.attachOrDetachController();
        }
        return super.setVisible(visible, restart);
    }
}
