/*
 * Captures the arguments of one ErrorKeys.drawIndicatorContent call so it can be rerun later as a
 * two-argument lambda taking a ComposeState and an int. Each invoke replays the call with the same
 * captured values and returns UnitResult.INSTANCE.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class ContentLambdaWrapper extends LambdaBase implements SuspendFunction2 {
    public final int $changed1061;
    public final CoroutineContextElement $someFloat;
    public final IndicatorState $someBoolean;
    public final boolean $selectedTab;
    public final float $onAllFocused;
    public final FloatAnimation $progress;
    public final Function1 $scrollable;
    public final PaddingSpec $userScrollEnabled;
    public final boolean $trackColor;
    public final TrackColors $textColor;
    public final Callback $visible;
    public final ColorStyle $showBorder;
    public final int $changed;
    public final int $changed1;

    public ContentLambdaWrapper(int changed1061, CoroutineContextElement someFloat, IndicatorState someBoolean, boolean selectedTab, float onAllFocused, FloatAnimation progress, Function1 scrollable, PaddingSpec userScrollEnabled, boolean trackColor, TrackColors textColor, Callback visible, ColorStyle showBorder, int changed, int changed1) {
        // Passes 2, the number of parameters invoke takes.
        super(2);
        this.$changed1061 = changed1061;
        this.$someFloat = someFloat;
        this.$someBoolean = someBoolean;
        this.$selectedTab = selectedTab;
        this.$onAllFocused = onAllFocused;
        this.$progress = progress;
        this.$scrollable = scrollable;
        this.$userScrollEnabled = userScrollEnabled;
        this.$trackColor = trackColor;
        this.$textColor = textColor;
        this.$visible = visible;
        this.$showBorder = showBorder;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeState $composer = (ComposeState) obj;
        ((Number) obj2).intValue();
        // The first flag word has its lowest bit set before adjustment, while the second is
        // adjusted as captured. Each captured value keeps its position in the forwarded call, and
        // the composer comes after them.
        ErrorKeys.drawIndicatorContent(this.$changed1061, this.$someFloat, this.$someBoolean, this.$selectedTab, this.$onAllFocused, this.$progress, this.$scrollable, this.$userScrollEnabled, this.$trackColor, this.$textColor, this.$visible, this.$showBorder, $composer, ErrorKeys.adjustChangedFlags(this.$changed | 1), ErrorKeys.adjustChangedFlags(this.$changed1));
        return UnitResult.INSTANCE;
    }
}
