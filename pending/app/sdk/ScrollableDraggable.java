/*
 * Runs a scroll animation step on a fixed coroutine context. The work is done by a lambda that
 * receives the float amount, this object and the step scope.
 */
package app.sdk;

public final class ScrollableDraggable implements FloatAnimation {
    /**
     * Not final, so the scroll logic can be replaced after construction.
     */
    public ScrollLogic scrollState;
    public final MotionScaleContext scope = androidx.compose.foundation.gestures.a.b;

    public ScrollableDraggable(ScrollLogic scrollLogic) {
        this.scrollState = scrollLogic;
    }

    @Override
    public final Object animate(ScrollStepScope scrollStepScope, float f, ContinuationImpl continuationImpl) {
        return ActivityInjectionHelper.withContext(this.scope, new AnimateScrollLambda(f, this, scrollStepScope, (Continuation2) null), continuationImpl);
    }
}
