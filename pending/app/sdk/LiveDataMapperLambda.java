package app.sdk;

import com.peltenor.settingsflow.utils.LiveDataUtilsKt;

import kotlin.jvm.functions.Function1;

/**
 * Observer callback for one side of a two-source combination. Mode 0 reports a change in the first
 * source, and any other mode reports a change in the second.
 */
public final class LiveDataMapperLambda implements Function1 {
   public final int mode;
   public final ErrorHolder source;
   public final ErrorHolder other;
   public final LiveDataOwner transform;

   public LiveDataMapperLambda(ErrorHolder source, ErrorHolder other, LiveDataOwner transform, int mode) {
      this.mode = mode;
      this.source = source;
      this.other = other;
      this.transform = transform;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.mode) {
         case 0:
            return LiveDataUtilsKt.onFirstChanged(this.source, this.other, this.transform, value);
         default:
            return LiveDataUtilsKt.onSecondChanged(this.source, this.other, this.transform, value);
      }
   }
}
