/*
 * Shared helper that reports an AnimatorSet's total duration after rejecting a null argument.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

import android.animation.AnimatorSet;

public final class AnimatorDurationHelper {
   public static final AnimatorDurationHelper INSTANCE = new AnimatorDurationHelper();

   public final long getTotalDuration(AnimatorSet animatorSet) {
      Intrinsics.checkNotNullParameter(animatorSet, "animatorSet");
      // The platform result includes the start delay, and it is DURATION_INFINITE when any child
      // repeats forever.
      return animatorSet.getTotalDuration();
   }
}
