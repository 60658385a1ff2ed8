/*
 * Defers one of two static EventDispatcher calls to whatever executes this Runnable, passing the
 * stored dispatcher, width and elapsedValue. The constructor chosen fixes which call is made.
 */
package app.sdk;

import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class DispatchVideoEventRunnable implements Runnable {
    // Selects which dispatcher callback run() forwards to.
    public final int switching_field;
    public final VideoRendererEventListener.EventDispatcher this$0;
    public final int width;
    public final long elapsedValue;

    /**
     * The (dispatcher, int, long) parameter order selects switching_field 0.
     */
    public DispatchVideoEventRunnable(VideoRendererEventListener.EventDispatcher dispatcher, int width, long elapsedValue) {
        this.switching_field = 0;
        this.this$0 = dispatcher;
        this.width = width;
        this.elapsedValue = elapsedValue;
    }

    @Override
    public final void run() {
        switch (this.switching_field) {
            case 0:
                VideoRendererEventListener.EventDispatcher.a(this.this$0, this.width, this.elapsedValue);
                return;
            default:
                VideoRendererEventListener.EventDispatcher.e(this.this$0, this.width, this.elapsedValue);
                return;
        }
    }

    /**
     * The (dispatcher, long, int) parameter order selects switching_field 1, which run() handles
     * in its default branch.
     */
    public DispatchVideoEventRunnable(VideoRendererEventListener.EventDispatcher dispatcher, long elapsedValue, int width) {
        this.switching_field = 1;
        this.this$0 = dispatcher;
        this.elapsedValue = elapsedValue;
        this.width = width;
    }
}
