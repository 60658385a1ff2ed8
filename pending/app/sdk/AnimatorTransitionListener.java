/*
 * Listens to child transition events and drives the parent set in one of three ways chosen by
 * mode. In mode 0 a cancel removes the child from the set's running list and, once no animators
 * remain, ends the set between two notifications. In mode 1 the first child start starts the set,
 * and each child end counts down remainingCount until the set ends. In mode 2 a child end runs the
 * set's animators. The no-argument constructor fixes mode 1 but leaves animatorSet null, so it
 * must be assigned before any callback arrives.
 */
package app.sdk;

public final class AnimatorTransitionListener extends AbstractTransitionListener {
    public final int mode;
    public Transition2 animatorSet;

    public AnimatorTransitionListener() {
        this.mode = 1;
    }

    @Override
    public void onTransitionCancel(Transition2 transition) {
        // Only mode 0 reacts to a cancel; modes 1 and 2 do nothing here.
        switch (this.mode) {
            case 0:
                AnimatorSetTransition animatorSetTransition = (AnimatorSetTransition) this.animatorSet;
                animatorSetTransition.runningTransitions.remove(transition);
                if (!animatorSetTransition.hasAnimators()) {
                    // mEnded is set between the two notifications, so anything reading it during
                    // the first one still sees the old value and during the second sees true.
                    animatorSetTransition.notifyListeners(ConfigCallback.LEVEL_27, false);
                    animatorSetTransition.mEnded = true;
                    animatorSetTransition.notifyListeners(ConfigCallback.LEVEL_26, false);
                }
                break;
        }
    }

    @Override
    public void onTransitionEnd(Transition2 transition) {
        switch (this.mode) {
            case 1:
                AnimatorSetTransition animatorSetTransition = (AnimatorSetTransition) this.animatorSet;
                // Counts down one per ended child; for example, from 2 the first end leaves 1 and
                // the second reaches 0 and ends the set.
                int i = animatorSetTransition.remainingCount - 1;
                animatorSetTransition.remainingCount = i;
                if (i == 0) {
                    animatorSetTransition.started = false;
                    animatorSetTransition.end();
                }
                // The listener detaches itself so that each child's end is counted only once.
                transition.removeListener(this);
                break;
            case 2:
                this.animatorSet.runAnimators();
                transition.removeListener(this);
                break;
        }
    }

    @Override
    public void onTransitionStart(Transition2 transition) {
        switch (this.mode) {
            case 1:
                AnimatorSetTransition animatorSetTransition = (AnimatorSetTransition) this.animatorSet;
                // The started guard makes start() run only for the first child start until an end
                // at zero resets it.
                if (!animatorSetTransition.started) {
                    animatorSetTransition.start();
                    animatorSetTransition.started = true;
                    break;
                }
                break;
        }
    }

    public AnimatorTransitionListener(Transition2 animatorSet, int i) {
        this.mode = i;
        this.animatorSet = animatorSet;
    }
}
