/*
 * Routes one ValueAnimator update callback to one of several handlers, chosen by the kind tag
 * fixed at construction, so one listener class serves several animations. Kinds 0, 1 and 2 pass
 * the target, the extra value and the animator to a static helper on the target's class. Any other
 * kind treats the target as a ConfirmSlideListener and invalidates the parent of its owner's view.
 */
package app.sdk;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.braze.ui.inappmessage.listeners.SwipeDismissTouchListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.ExpandCollapseAnimationHelper;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class AnimationUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Picks the branch in onAnimationUpdate. Target and extra must have the types that branch
     * casts to, or the first frame throws ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    public AnimationUpdateDispatcher(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (kind) {
            case 0:
                AppBarLayout.a((AppBarLayout) target, (MaterialShapeDrawable) extra, valueAnimator);
                break;
            case 1:
                ExpandCollapseAnimationHelper.a((ExpandCollapseAnimationHelper) target, (Rect) extra, valueAnimator);
                break;
            case 2:
                SwipeDismissTouchListener.a((SwipeDismissTouchListener) target, (ViewGroup.LayoutParams) extra, valueAnimator);
                break;
            default:
                // Reached by every kind other than 0, 1 and 2; extra is ignored here, and the
                // parent must be a View or the cast fails.
                View view = (View) ((ViewContainer) ((ConfirmSlideListener) target).owner).view.getParent();

                view.invalidate();
                break;
        }
    }
}
