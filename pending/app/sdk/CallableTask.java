/*
 * Runs one of two deferred jobs, chosen by mode. Mode 0 hands out the next job-scheduler id, which
 * is kept as a stored preference in a work database. Any other mode loads a Lottie composition for
 * the animation view's resource id. The constructor sets all three fields once, and call only
 * reads them, so the same instance returns the same kind of result each time it is called.
 */
package app.sdk;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;

public final class CallableTask implements Callable {
    public final int limit;
    public final int mode;
    public final Object target;

    public CallableTask(Object obj, int i, int i2) {
        this.mode = i2;
        this.target = obj;
        this.limit = i;
    }

    @Override
    public final Object call() {
        int i = this.mode;
        Object obj = this.target;
        int i2 = this.limit;
        switch (i) {
            case 0:
                ObjectHolder2 objectHolder2 = (ObjectHolder2) obj;
                Intrinsics.checkNotNullParameter(objectHolder2, "this$0");
                WorkDatabase workDatabase = (WorkDatabase) objectHolder2.wrapped;
                // A missing preference counts as 0. The stored value becomes this one plus one,
                // wrapping from Integer.MAX_VALUE back to 0. For example, a stored 5 with limit 10
                // returns 5 and stores 6.
                Long lastId = workDatabase.q().G("next_job_scheduler_id");
                int longValue = lastId != null ? (int) lastId.longValue() : 0;
                int i3 = longValue == Integer.MAX_VALUE ? 0 : longValue + 1;
                workDatabase.q().H(new Preference("next_job_scheduler_id", (long) i3));
                // an id outside the allowed range restarts the sequence at 0
                if (longValue < 0 || longValue > i2) {
                    // Out of range, for example a stored 12 with limit 10, the 13 just written is
                    // overwritten with 1 and 0 is returned, so the next call hands out 1.
                    workDatabase.q().H(new Preference("next_job_scheduler_id", 1L));
                    i2 = 0;
                } else {
                    i2 = longValue;
                }
                return Integer.valueOf(i2);
            default:
                LottieAnimationView lottieAnimationView = (LottieAnimationView) obj;
                // When the view's j flag is set, a cache key is derived from the context and
                // resource id; otherwise the composition is loaded with a null key.
                if (lottieAnimationView.j) {
                    Context context = lottieAnimationView.getContext();
                    String cacheKey = CompositionLoader.cacheKey(context, i2);
                    return CompositionLoader.load(context, i2, cacheKey);
                }
                return CompositionLoader.load(lottieAnimationView.getContext(), i2, null);
        }
    }
}
