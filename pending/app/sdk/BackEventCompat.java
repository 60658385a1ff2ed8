/*
 * Copies the touch position, progress and swipe edge of a platform BackEvent into final fields
 * through BackEventHelper, so callers read plain fields rather than calling BackEvent getters;
 * toString prints all four values.
 */
package app.sdk;

import android.window.BackEvent;

public final class BackEventCompat {
    public final float touchX;

    public final float touchY;

    public final float progress;

    public final int swipeEdge;

    public BackEventCompat(BackEvent backEvent) {
        // A null backEvent is rejected here, before any helper call reads it.
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        float touchX = BackEventHelper.INSTANCE.getTouchX(backEvent);
        float touchY = BackEventHelper.INSTANCE.getTouchY(backEvent);
        float progress = BackEventHelper.INSTANCE.getProgress(backEvent);
        int swipeEdge = BackEventHelper.INSTANCE.getSwipeEdge(backEvent);
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("BackEventCompat{touchX=").append(touchX)
                .append(", touchY=").append(touchY).append(", progress=").append(progress)
                .append(", swipeEdge=").append(swipeEdge)
                .append('}').toString();
    }
}
