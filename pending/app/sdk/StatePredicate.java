/*
 * Zero-argument function over a TransitionState whose result depends on caseId.
 */
package app.sdk;

public final class StatePredicate extends LambdaBase implements Function0 {

    public final int caseId;
    public final TransitionState holder;

    public StatePredicate(TransitionState transitionState, int caseId) {
        super(0);
        this.caseId = caseId;
        this.holder = transitionState;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0 -> {
                var transitionState = this.holder;
                // True only when both the current and the target state are PostExit; during a
                // transition toward or away from PostExit it is false.
                return (transitionState.getCurrentState() == SwipeDirection.PostExit) && (transitionState.targetState.getValue() == SwipeDirection.PostExit);
            }
            default -> {
                // Any other caseId returns the holder's value.
                Object b = this.holder.getValue();
                return b;
            }
        }
    }
}
