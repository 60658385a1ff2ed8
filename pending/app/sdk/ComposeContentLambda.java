/*
 * Holds the arguments for a navigation host and, when invoked with a UiComposer, forwards them to
 * one of two composable functions chosen by kind. Every captured field is final, so repeated
 * invocations pass the same values and only the composer argument varies between calls.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class ComposeContentLambda extends LambdaBase implements SuspendFunction2 {
    // Selects which composable invoke() forwards to.
    public final int kind;
    public final NavigationController scope;
    public final String tag;
    public final CoroutineContextElement state;
    public final Alignment2 options;
    public final String label;
    public final Function1 onPrimary;
    public final Function1 onSecondary;
    public final Function1 onTertiary;
    public final Function1 onQuaternary;
    public final Function1 onQuinary;
    public final int flags;
    public final int size;

    public ComposeContentLambda(NavigationController scope, String tag, CoroutineContextElement state, Alignment2 options, String label, Function1 onPrimary, Function1 onSecondary, Function1 onTertiary, Function1 onQuaternary, Function1 onQuinary, int flags, int size, int kind) {
        // The 2 matches the two parameters that invoke receives: the composer and the changed
        // value.
        super(2);
        this.kind = kind;
        this.scope = scope;
        this.tag = tag;
        this.state = state;
        this.options = options;
        this.label = label;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.onQuaternary = onQuaternary;
        this.onQuinary = onQuinary;
        this.flags = flags;
        this.size = size;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        int kind = this.kind;
        // The first argument must be a UiComposer; any other type throws ClassCastException here.
        UiComposer composer = (UiComposer) value;
        switch (kind) {
            case 0:
                ((Number) changed).intValue();
                // Bit 0 of the stored flags is forced on before conversion, so flags 4 becomes 5
                // whatever the caller passed as changed.
                int changedFlags = ComposeFlags.updateChangedFlags(this.flags | 1);
                Function1 onTertiary = this.onTertiary;
                int size = this.size;
                ThrowableHelper.NavHostContent(this.scope, this.tag, this.state, this.options, this.label, this.onPrimary, this.onSecondary, onTertiary, this.onQuaternary, this.onQuinary, composer, changedFlags, size);
                return UnitValue.INSTANCE;
            // Every kind other than 0 lands here, so any unexpected kind value uses
            // NavHostWithBuilder instead of failing.
            default:
                ((Number) changed).intValue();
                int defaultChangedFlags = ComposeFlags.updateChangedFlags(this.flags | 1);
                Function1 defaultOnTertiary = this.onTertiary;
                int defaultSize = this.size;
                FieldElement.NavHostWithBuilder(this.scope, this.tag, this.state, this.options, this.label, this.onPrimary, this.onSecondary, defaultOnTertiary, this.onQuaternary, this.onQuinary, composer, defaultChangedFlags, defaultSize);
                return UnitValue.INSTANCE;
        }
    }
}
