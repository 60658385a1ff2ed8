/*
 * A composed lambda that builds a vertical scroll chain for a given state. It starts with a
 * ScrollSemanticsElement, passes it through SdkHelpers.scrollable with Vertical orientation, then
 * appends a ScrollingLayoutElement. The U and p(false) calls bracket this work in one composer
 * group, so both must stay around the building code.
 */
package androidx.compose.foundation;

import app.sdk.ComposerImpl;
import app.sdk.ConcurrencyLimiter;
import app.sdk.Function3;
import app.sdk.FloatAnimation;
import app.sdk.LambdaBase;
import app.sdk.Marker18;
import app.sdk.Orientation;
import app.sdk.CoroutineContextElement;
import app.sdk.SdkHelpers;

/**
 * Composed vertical scroll modifier.
 */
public final class e extends LambdaBase implements Function3 {
    public final FloatAnimation i;
    public final boolean j;
    public final boolean h;
    public final ConcurrencyLimiter g;

    /**
     * Constructor order differs from field letters: g is the state, h is reverse scrolling, i is
     * fling behaviour and j is whether scrolling is enabled.
     */
    public e(ConcurrencyLimiter scrollState, boolean reverseScrolling, FloatAnimation flingBehavior, boolean isScrollable) {
        super(3);
        this.g = scrollState;
        this.h = reverseScrolling;
        this.i = flingBehavior;
        this.j = isScrollable;
    }

    @Override
    public final Object invoke(Object element, Object composer, Object changed) {
        CoroutineContextElement coroutineContextElement = (CoroutineContextElement) element;
        Marker18 marker18 = (Marker18) composer;
        ((Number) changed).intValue();
        ComposerImpl composerImpl = (ComposerImpl) marker18;
        composerImpl.U(1478351300);
        ScrollSemanticsElement scrollSemanticsElement = new ScrollSemanticsElement(this.g, this.h, this.i, this.j);
        Orientation orientation = Orientation.Vertical;
        boolean isScrollable = this.j;
        ConcurrencyLimiter concurrencyLimiter = this.g;
        // The same h and g reach the semantics, scrollable and layout stages, which keeps
        // direction and state consistent across all three; the state's waiters field is also
        // passed to scrollable.
        CoroutineContextElement coroutineContextElementPlus = SdkHelpers.scrollable(scrollSemanticsElement, concurrencyLimiter, orientation, isScrollable, this.h, this.i, concurrencyLimiter.waiters, null, composerImpl, 64).plus(new ScrollingLayoutElement(this.g, this.h));
        composerImpl.p(false);
        return coroutineContextElementPlus;
    }
}
