/*
 * Two-argument callable that, given a Composer, draws the content section for kind 0 or the event
 * section for any other kind, passing the stored ViewState2, action callback and flags with bit 1
 * set through ErrorKeys.updateFlags.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class ContentLambda4 implements SuspendFunction2 {
    public final int kind;
    public final ViewState2 state;
    public final Function1 onAction;
    public final int flags;

    public ContentLambda4(ViewState2 viewState2, Function1 function1, int i, int i2) {
        // Kind comes from the last constructor argument, after flags, so argument order matters
        // when choosing a branch.
        this.kind = i2;
        this.state = viewState2;
        this.onAction = function1;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                int iK0 = ErrorKeys.updateFlags(this.flags | 1);
                ViewTreeHelpers.contentSection(this.state, this.onAction, composer, iK0);
                return UnitValue.INSTANCE;
            default:
                int iK02 = ErrorKeys.updateFlags(this.flags | 1);
                BufferUtils.eventSection(this.state, this.onAction, composer, iK02);
                return UnitValue.INSTANCE;
        }
    }
}
