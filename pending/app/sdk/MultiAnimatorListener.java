/*
 * One animator listener whose int kind decides what its callbacks do to the target, which is cast
 * to a different type for each kind. Kind 0 clears two fields on an ActionBarOverlayLayout when
 * the animation is cancelled or ends. Kind 1 forwards start and end to each AnimationCallback
 * registered on an AnimatableDrawable. Kind 2 hides a LinearLayout at the end, and any other kind
 * ends a Transition2 and unregisters itself. A callback that a kind does not handle falls back to
 * the adapter's empty default.
 */
package app.sdk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.LinearLayout;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import java.util.ArrayList;

public final class MultiAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public MultiAnimatorListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 0:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                // A cancelled animation also receives onAnimationEnd, so both fields are cleared
                // twice; the second pass sets the same values and changes nothing.
                actionBarOverlayLayout.w = null;
                actionBarOverlayLayout.j = false;
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 1:
                // Iterates over a copy, so a callback that adds or removes callbacks on the
                // drawable during notification does not disturb this loop.
                ArrayList arrayList = new ArrayList(((AnimatableDrawable) this.target).animationCallbacks);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ((AnimationCallback) arrayList.get(i)).onAnimationStart((AnimatableDrawable) this.target);
                }
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                actionBarOverlayLayout.w = null;
                actionBarOverlayLayout.j = false;
                return;
            case 1:
                ArrayList arrayList = new ArrayList(((AnimatableDrawable) this.target).animationCallbacks);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ((AnimationCallback) arrayList.get(i)).onAnimationEnd((AnimatableDrawable) this.target);
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(animator, "animation");
                ((LinearLayout) this.target).setVisibility(8);
                return;
            default:
                ((Transition2) this.target).end();
                // Removing this listener keeps a later run of the same animator from ending the
                // transition again.
                animator.removeListener(this);
                return;
        }
    }
}
