/*
 * Tracks animator callbacks in one of two modes, chosen by the constructor and stored in kind. In
 * kind 0 it wraps a view holder: it shows the view when the animation starts, and when it ends it
 * applies the stored visibility unless a cancel came first. In kind 1 it wraps an animator group:
 * it forwards the first start to the group's listener. It also counts end callbacks, and once
 * every animator in the group has ended it forwards the end, resets its own state and marks the
 * group as not running.
 */
package app.sdk;

public final class AnimatorListener extends AnimatorCallbacks {
    public final int kind;
    public final Object target;
    /**
     * Kind 0 uses this to record that a cancel arrived. Kind 1 uses it to record that the start
     * has already been forwarded, so repeated starts from several animators reach the listener
     * only once.
     */
    public boolean cancelled;
    /**
     * In kind 0 this is the visibility value to apply at the end. In kind 1 it is the number of
     * animators in the group that have ended so far.
     */
    public int count;

    public AnimatorListener(ViewHolder viewHolder, int i) {
        super();
        this.kind = 0;
        this.target = viewHolder;
        this.count = i;
        this.cancelled = false;
    }

    public AnimatorListener(AnimatorGroup animatorGroup) {
        super();
        this.kind = 1;
        this.target = animatorGroup;
        this.cancelled = false;
        this.count = 0;
    }

    @Override
    public final void onAnimationStart() {
        switch (this.kind) {
            case 0:
                ((ViewHolder) this.target).view.setVisibility(0);
                break;
            default:
                if (!this.cancelled) {
                    this.cancelled = true;
                    AnimationListener animationListener = ((AnimatorGroup) this.target).listener;
                    if (animationListener != null) {
                        animationListener.onAnimationStart();
                        break;
                    }
                }
                break;
        }
    }

    @Override
    public void onAnimationCancel() {
        switch (this.kind) {
            case 0:
                this.cancelled = true;
                break;
        }
    }

    @Override
    public final void onAnimationEnd() {
        switch (this.kind) {
            case 0:
                if (!this.cancelled) {
                    ((ViewHolder) this.target).view.setVisibility(this.count);
                }
                break;
            default:
                // Example: a group of 3 animators reaches size 3 on its third end callback, and
                // only then is the listener told.
                int i = this.count + 1;
                this.count = i;
                AnimatorGroup animatorGroup = (AnimatorGroup) this.target;
                if (i == animatorGroup.animators.size()) {
                    AnimationListener animationListener = animatorGroup.listener;
                    if (animationListener != null) {
                        animationListener.onAnimationEnd();
                    }
                    // Clearing both fields and the running flag lets the same listener and group
                    // run again from a fresh count.
                    this.count = 0;
                    this.cancelled = false;
                    animatorGroup.running = false;
                }
                break;
        }
    }
}
