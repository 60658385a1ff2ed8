/*
 * A restart lambda that calls FlagsDecoder.renderPositioned again with the two captured indices
 * and text style. It ignores its second argument.
 */
package app.sdk;

public final class PositionedLambda implements SuspendFunction2 {
    public final int tabIndex;
    public final int tab2;
    public final TextStyle style;
    public final int changed;

    public PositionedLambda(int tabIndex, int tab2, TextStyle style, int changed) {
        this.tabIndex = tabIndex;
        this.tab2 = tab2;
        this.style = style;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object n) {
        Marker18 marker18 = (Marker18) composer;
        // Sets bit 1 in the captured changed bits before ErrorKeys.updateChangedFlags adjusts
        // them.
        int flags = ErrorKeys.updateChangedFlags(this.changed | 1);
        int tabIndex = this.tabIndex;
        int tab2 = this.tab2;
        TextStyle style = this.style;
        FlagsDecoder.renderPositioned(tabIndex, tab2, style, marker18, flags);
        return Unit.INSTANCE;
    }
}
