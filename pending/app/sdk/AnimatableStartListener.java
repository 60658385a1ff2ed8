/*
 * Listener callback that starts the supplied Animatable and does nothing when it is null.
 */
package app.sdk;

import android.graphics.drawable.Animatable;

public final class AnimatableStartListener extends rn {
   @Override
   public final void b(String id, kD0 info, Animatable animatable) {
      if (animatable != null) {
         animatable.start();
      }
   }
}
