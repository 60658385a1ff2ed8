/*
 * Animator listener that behaves in one of three ways chosen by kind. Kind 0 keeps a transition's
 * mCurrentAnimators in step with running animators and drops finished ones from an AnimatorMap.
 * Kind 1 forwards start, end and cancel to an AnimationListener without arguments. Any other kind
 * completes an insets animation on end.
 */
package app.sdk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ViewAnimatorListener extends AnimatorListenerAdapter {
    // 0: transition bookkeeping, 1: forwards to an AnimationListener, otherwise finishes an insets animation
    public final int kind;
    public final Object target;
    public final Object owner;

    /**
     * target must match kind: an AnimationListener for 1 and an InsetsAnimation for other values;
     * kind 0 needs the other constructor's types.
     */
    public ViewAnimatorListener(View host, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.owner = host;
    }

    public ViewAnimatorListener(AnimatedTransition owner, AnimatorMap target) {
        this.kind = 0;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        switch (this.kind) {
            case 1:
                ((AnimationListener) this.target).onAnimationCancel();
                break;
            default:
                // For kind 0 and other kinds, cancellation goes to the adapter, whose base method
                // does nothing.
                super.onAnimationCancel(animation);
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (this.kind) {
            case 0:
                ((AnimatorMap) this.target).remove(animation);
                ((AnimatedTransition) this.owner).mCurrentAnimators.remove(animation);
                return;
            case 1:
                ((AnimationListener) this.target).onAnimationEnd();
                return;
            default:
                InsetsAnimation proxy = (InsetsAnimation) this.target;
                // The fraction is set to 1 before dispatch, so handlers of the end see a finished
                // animation.
                proxy.impl.setFraction(1.0f);
                InsetsAnimationDispatcher.dispatchOnEnd((View) this.owner, proxy);
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (this.kind) {
            case 0:
                ((AnimatedTransition) this.owner).mCurrentAnimators.add(animation);
                return;
            case 1:
                ((AnimationListener) this.target).onAnimationStart();
                return;
            default:
                super.onAnimationStart(animation);
                return;
        }
    }
}
