/*
 * Restart lambda that calls AnimationTokens.drawPulse again with the tab positions, the selected
 * and unselected content colors, and the focused tab index that it captured.
 */
package app.sdk;

public final class ContentLambda7 extends LambdaBase implements SuspendFunction2 {

    public final int $$changed;

    public final int $focusedTabIndex;

    public final long $selectedContentColor;

    public final long $unselectedContentColor;

    public final CoroutineContextElement $tabPositions;

    public ContentLambda7(CoroutineContextElement coroutineContextElement, long j, long j2, int i, int i2) {
        super(2);
        this.$tabPositions = coroutineContextElement;
        this.$selectedContentColor = j;
        this.$unselectedContentColor = j2;
        this.$focusedTabIndex = i;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The int passed in as obj2 is read but not used. Instead, the captured $$changed with its
        // lowest bit ORed on goes through ErrorKeys.updateChangedFlags and is passed on.
        int updateChangedFlags = ErrorKeys.updateChangedFlags(this.$$changed | 1);
        AnimationTokens.drawPulse(this.$tabPositions, this.$selectedContentColor, this.$unselectedContentColor, this.$focusedTabIndex, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
