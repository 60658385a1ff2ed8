/*
 * Function adapter that forwards each emitted value to LiveDataUtilsKt, with both shared value
 * refs and the mediator. It reports whether the first or the second source of a pair changed.
 */
package app.sdk;

import com.peltenor.settingsflow.utils.LiveDataUtilsKt;

import androidx.lifecycle.MediatorLiveData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class LiveDataMapperLambda implements Function1 {
   public final int mode;
   public final ObjectRef source;
   public final ObjectRef other;
   public final MediatorLiveData transform;

   public LiveDataMapperLambda(ObjectRef source, ObjectRef other, MediatorLiveData transform, int mode) {
      this.mode = mode;
      this.source = source;
      this.other = other;
      this.transform = transform;
   }

   @Override
   public final Object invoke(Object value) {
      // Mode 0 reports a change from the first source and any other mode reports the second, so
      // instances with modes 0 and 1 together cover both sources.
      switch (this.mode) {
         case 0:
            return LiveDataUtilsKt.pairFirstChanged(this.source, this.other, this.transform, value);
         default:
            return LiveDataUtilsKt.pairSecondChanged(this.source, this.other, this.transform, value);
      }
   }
}
