/*
 * Drives one SwipeRefreshLayout animation chosen by mode. Mode 0 moves the animation progress up
 * with time and mode 1 moves it down, while mode 2 moves the target view toward a computed end
 * offset and shrinks the progress ring. Any other mode forwards the time to the layout's e method.
 */
package app.sdk;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshAnimation extends Animation {
    public final int mode;
    public final SwipeRefreshLayout layout;

    public SwipeRefreshAnimation(SwipeRefreshLayout layout, int mode) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        switch(this.mode) {
            case 0:
                this.layout.setAnimationProgress(interpolatedTime);
                break;
            case 1:
                this.layout.setAnimationProgress(1.0F - interpolatedTime);
                break;
            case 2:
                SwipeRefreshLayout target = this.layout;
                int end = target.x;
                int offset = Math.abs(target.w);
                int from = target.v;
                // Moves by the gap between the interpolated position and the view's current top.
                // Example: from 0, end 64, offset 0 and time 0.5 give 32, so a view whose top is
                // 10 shifts by 22.
                target.setTargetOffsetTopAndBottom(from + (int)((float)(end - offset - from) * interpolatedTime) - target.t.getTop());
                ProgressDrawable progress = target.z;
                interpolatedTime = 1.0F - interpolatedTime;
                ProgressRing ring = progress.ring;
                // The ring shrinks from 1 to 0 over the animation, and the drawable is invalidated
                // on every frame regardless.
                if (interpolatedTime != ring.scale) {
                    ring.scale = interpolatedTime;
                }

                progress.invalidateSelf();
                break;
            default:
                this.layout.e(interpolatedTime);
        }

    }
}
