/*
 * Deferred step of a node animation: when invoked, it takes the node after the stored one and
 * passes it to the wrapper's animate, together with the repository factory, delay, easing and
 * direction flags captured at construction.
 */
package app.sdk;

public final class AnimationRunnable extends LambdaBase implements NoArgFunction {
    public final EasingInterpolator easingInterpolator;
    public final long edgeDelay;
    public final boolean loop;
    public final AbstractUiState nodeAnimator;
    public final boolean reverse;
    public final RepositoryFactory nodeAnimators;
    public final NodeAnimatorsWrapper nodeAnimatorsWrapper;

    public AnimationRunnable(NodeAnimatorsWrapper wrapper, AbstractUiState abstractUiState, RepositoryFactory repositoryFactory, long j, EasingInterpolator interpolator, boolean z, boolean z2) {
        // Arity 0, matching the no-argument invoke below.
        super(0);
        this.nodeAnimatorsWrapper = wrapper;
        this.nodeAnimator = abstractUiState;
        this.nodeAnimators = repositoryFactory;
        this.edgeDelay = j;
        this.easingInterpolator = interpolator;
        this.reverse = z;
        this.loop = z2;
    }

    @Override
    public final Object invoke() {
        AbstractUiState nextState = ConsentDialogLauncher.nextNode(this.nodeAnimator, this.nodeAnimators.getMaxCount());
        // Only the node differs from the construction values; every other argument is forwarded
        // unchanged.
        this.nodeAnimatorsWrapper.animate(nextState, this.nodeAnimators, this.edgeDelay, this.easingInterpolator, this.reverse, this.loop);
        return UnitValue.INSTANCE;
    }
}
