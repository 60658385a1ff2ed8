/*
 * Bundles several unrelated callback roles in one class over two untyped fields, target and
 * secondary, whose meaning depends on the constructor used. The ViewPager constructor sets up
 * inset merging. The two-argument constructor takes any pair, such as a preferences holder, or a
 * result consumer with a Surface. The no-argument constructor holds a main-thread Handler and a
 * cached thread pool. Each method casts the fields to the types it needs, so calling a method on
 * an instance built for another role throws ClassCastException.
 */
package app.sdk;

import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.concurrent.Executors;

public final class CompositeCallback implements ResultCallback, InsetsListener {
    /**
     * Holds a different type per role: a scratch Rect, a ValueHolder wrapping SharedPreferences, a
     * ResultConsumer or a main-thread Handler. It is cast at each use.
     */
    public final Object target;

    public final Object secondary;

    public CompositeCallback(ViewPager mainViewPager) {
        this.secondary = mainViewPager;
        this.target = new Rect();
    }

    /**
     * Writes the snapshot's three longs under three fixed keys, each with its own edit().apply()
     * call. Holding the instance lock stops two concurrent saves on this instance from
     * interleaving their writes.
     */
    public void saveTimeSnapshot(TimeSnapshot snapshot) {
        synchronized (this) {
            long currentTime = snapshot.currentTime;
            ((SharedPreferences) ((ValueHolder) this.target).value)
                    .edit()
                    .putLong("com.lyft.kronos.cached_current_time", currentTime)
                    .apply();
            long elapsedTime = snapshot.elapsedTime;
            ((SharedPreferences) ((ValueHolder) this.target).value)
                    .edit()
                    .putLong("com.lyft.kronos.cached_elapsed_time", elapsedTime)
                    .apply();
            long offset = snapshot.offset;
            ((SharedPreferences) ((ValueHolder) this.target).value)
                    .edit()
                    .putLong("com.lyft.kronos.cached_offset", offset)
                    .apply();
        }
    }

    @Override
    public InsetsState onApplyWindowInsets(View view, InsetsState insets) {
        // The view applies the insets itself first; if that consumes them, the children are not
        // consulted and the view's result is returned as is.
        InsetsState appliedInsets = ViewInsets.applyInsets(view, insets);
        if (appliedInsets.impl.isConsumed()) {
            return appliedInsets;
        }
        // The Rect is scratch state reused across calls. It is reset here to the view's own insets
        // and then narrowed by each child.
        Rect rect = (Rect) this.target;
        rect.left = appliedInsets.getLeftInset();
        rect.top = appliedInsets.getTopInset();
        rect.right = appliedInsets.getRightInset();
        rect.bottom = appliedInsets.getBottomInset();
        ViewPager viewPager = (ViewPager) this.secondary;
        int childCount = viewPager.getChildCount();
        // Each side keeps the smallest value among the view's result and every child's returned
        // insets. For example, a view top of 50 with children returning 50 and 0 gives a top of 0.
        for (int i = 0; i < childCount; i++) {
            InsetsState childInsets = ViewInsets.dispatchInsets(viewPager.getChildAt(i), appliedInsets);
            rect.left = Math.min(childInsets.getLeftInset(), rect.left);
            rect.top = Math.min(childInsets.getTopInset(), rect.top);
            rect.right = Math.min(childInsets.getRightInset(), rect.right);
            rect.bottom = Math.min(childInsets.getBottomInset(), rect.bottom);
        }
        return appliedInsets.withInsets(rect.left, rect.top, rect.right, rect.bottom);
    }

    @Override // ResultCallback
    public void onFailure(Throwable th) {
        // The check is told the failure must be a RequestCancelledException. Once past it, the
        // consumer receives code 1 with the stored Surface, while onSuccess sends code 0.
        Intrinsics.require(
                "Camera surface session should only fail with request cancellation. Instead failed"
                        + " due to:\n" + th,
                th instanceof RequestCancelledException);
        ((ResultConsumer) this.target).accept(new SurfaceResult(1, (Surface) this.secondary));
    }

    @Override // ResultCallback
    public void onSuccess(Object obj) {
        ((ResultConsumer) this.target).accept(new SurfaceResult(0, (Surface) this.secondary));
    }

    public CompositeCallback(Object a, Object b) {
        this.target = a;
        this.secondary = b;
    }

    public CompositeCallback() {
        this.target = new Handler(Looper.getMainLooper());
        this.secondary = Executors.newCachedThreadPool();
    }
}
