/*
 * Listens for player events and forwards each event, together with the stored playback, to one of
 * three static playback methods.
 */
package app.sdk;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.playback.MediaPlayerPlayback;

public final class PlaybackEventForwarder implements EventListener {
   public final int kind;
   public final MediaPlayerPlayback playback;

   public PlaybackEventForwarder(MediaPlayerPlayback playback, int kind) {
      this.kind = kind;
      this.playback = playback;
   }

   @Override
   public final void processEvent(Event event) {
      // Kinds 0 and 1 each pick their own method; any other value uses the third.
      switch (this.kind) {
         case 0:
            MediaPlayerPlayback.h(this.playback, event);
            break;
         case 1:
            MediaPlayerPlayback.f(this.playback, event);
            break;
         default:
            MediaPlayerPlayback.g(this.playback, event);
      }
   }
}
