/*
 * Defers one renderer event so it can run later. Kind 0 passes the name and the two times to the
 * audio dispatcher's static j method, and any other kind passes them to the video dispatcher's
 * static h method. The dispatcher must match the kind, since run casts it and a mismatch throws
 * ClassCastException.
 */
package app.sdk;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class EventDispatchRunnable implements Runnable {

  /**
   * Set at construction from the last argument; only 0 is treated specially.
   */
  public final int kind;
  public final Object dispatcher;
  public final String eventName;
  public final long initializedTimestampMs;
  public final long initializationDurationMs;

  public EventDispatchRunnable(Object dispatcher, String eventName, long initializedTimestampMs, long initializationDurationMs, int arg) {
    this.kind = arg;
    this.dispatcher = dispatcher;
    this.eventName = eventName;
    this.initializedTimestampMs = initializedTimestampMs;
    this.initializationDurationMs = initializationDurationMs;
  }


  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        AudioRendererEventListener.EventDispatcher.j((AudioRendererEventListener.EventDispatcher) dispatcher,
            eventName, initializedTimestampMs, initializationDurationMs);
        return;
      default:
        VideoRendererEventListener.EventDispatcher.h((VideoRendererEventListener.EventDispatcher) dispatcher,
            eventName, initializedTimestampMs, initializationDurationMs);
        return;
    }
  }
}
