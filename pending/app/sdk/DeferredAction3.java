/*
 * Two-variant Function2 that takes a Marker18 and an Integer and renders content together with an
 * action. Variant 0 calls BitUtils.renderContent and any other variant calls
 * Intrinsics.renderFallback; both return Unit.
 */
package app.sdk;

public final class DeferredAction3 implements Function2 {
    /**
     * Bit 0 is always set on this value before ErrorKeys.updateChangedFlags adapts it, on every
     * call.
     */
    public final int changed;
    // Selects which of the two composables this lambda renders
    public final int variant;
    public final CoroutineContextElement content;
    public final Function0 onAction;

    public DeferredAction3(Function0 function0, CoroutineContextElement coroutineContextElement, int i, int i2) {
        this.variant = i2;
        this.content = coroutineContextElement;
        this.onAction = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int i = this.variant;
        Marker18 marker18 = (Marker18) p0;
        ((Integer) p1).getClass();
        // The Integer argument was only checked for null by the cast and getClass above; the
        // branch is chosen by the variant fixed at construction.
        switch (i) {
            case 0:
                BitUtils.renderContent(this.content, this.onAction, marker18, ErrorKeys.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Intrinsics.renderFallback(this.content, this.onAction, marker18, ErrorKeys.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
