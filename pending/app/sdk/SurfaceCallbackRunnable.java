/*
 * Runnable that hands a SurfaceEvent for its surface to a consumer when it runs, using event type
 * 3 for kind 0 and type 4 for any other kind.
 */
package app.sdk;

import android.view.Surface;

public final class SurfaceCallbackRunnable implements Runnable {
   public final int kind;
   public final SurfaceEventConsumer consumer;
   public final Surface surface;

   public SurfaceCallbackRunnable(SurfaceEventConsumer consumer, Surface surface, int kind) {
      this.kind = kind;
      this.consumer = consumer;
      this.surface = surface;
   }

   @Override
   public final void run() {
      // Each run builds a fresh event, so running the same runnable twice delivers two separate
      // events.
      switch (this.kind) {
         case 0:
            SurfaceEvent event = new SurfaceEvent(3, this.surface);
            this.consumer.accept(event);
            break;
         default:
            SurfaceEvent otherEvent = new SurfaceEvent(4, this.surface);
            this.consumer.accept(otherEvent);
      }

   }
}
