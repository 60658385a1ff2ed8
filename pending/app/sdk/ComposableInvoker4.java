/*
 * A two-argument callback for composition that takes a Composer and an Integer and renders the
 * stored content with adjusted changed flags. kind picks which renderer gets the content: 0 uses
 * ContentRenderer.render and any other value uses Intrinsics.renderContent. Both paths return
 * Unit.INSTANCE.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class ComposableInvoker4 implements SuspendFunction2 {
    public final int kind;

    public final Function1 content;

    public final int changed;

    public ComposableInvoker4(Function1 content, int i, int kind) {
        this.kind = kind;
        this.content = content;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = obj;
        Object obj4 = obj2;
        int kind = this.kind;
        Composer composer = (Composer) obj3;
        switch (kind) {
            case 0: {
                ((Integer) obj4).getClass();
                // Bit 1 is ORed into the saved changed value before it goes through
                // updateChangedFlags; the default branch does the same.
                int k0 = ErrorKeys.updateChangedFlags(this.changed | 1);
                ContentRenderer.render(this.content, composer, k0);
                return Unit.INSTANCE;
            }
            default: {
                ((Integer) obj4).intValue();
                Function1 function1 = this.content;
                int k0 = ErrorKeys.updateChangedFlags(this.changed | 1);
                Intrinsics.renderContent(function1, composer, k0);
                return Unit.INSTANCE;
            }
        }
    }
}
