package app.sdk;

import android.graphics.Rect;
import android.transition.Transition;

public final class EpicenterRectCallback extends Transition.EpicenterCallback {
   public final int mode;
   public final Rect epicenter;

   public EpicenterRectCallback(int mode, Rect epicenter) {
      super();
      this.mode = mode;
      this.epicenter = epicenter;
   }

   @Override
   public final Rect onGetEpicenter(Transition transition) {
      // Mode 0 returns the rect as is, even if it is empty. Any other mode returns null for a null
      // or empty rect.
      switch (this.mode) {
         case 0:
            return this.epicenter;
         default:
            Rect rect = this.epicenter;
            if (rect != null) {
               boolean empty = rect.isEmpty();
               rect = null;
               if (!empty) {
                  rect = this.epicenter;
               }
            }

            return rect;
      }
   }
}
