/*
 * Captures every argument of one DividerComposables.setupLineDivider call so the call can be
 * replayed later as a two-argument callback. invoke casts its first argument to Marker18 and
 * passes it as the render node. It forwards $changed with its lowest bit forced on, through
 * ErrorKeys.mask, and passes $changed1 as it stands.
 */
package app.sdk;

public final class ComposeLambda8 implements Callback2 {

    /**
     * Change masks for the replayed call; only $changed is altered, by OR-ing in 1 before masking.
     */
    public final int $changed;
    public final int $changed1;
    public final Callback3 $content;
    public final Callback0 $leadingIconId;
    public final CoroutineContextElement $modifier;
    public final long $selectedText;
    public final String $subtitle;
    public final TextStyleSpec $textStyle;
    public final String $title;
    public final long $unselectedText;

    public ComposeLambda8(CoroutineContextElement uVType, long j, long j2, String str, TextStyleSpec spinnerAlignment, String str2, Callback0 function, Callback3 function3, int i, int i2) {
        this.$modifier = uVType;
        this.$unselectedText = j;
        this.$selectedText = j2;
        this.$title = str;
        this.$textStyle = spinnerAlignment;
        this.$subtitle = str2;
        this.$leadingIconId = function;
        this.$content = function3;
        this.$changed = i;
        this.$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Marker18 renderNode = (Marker18) obj;
        ((Integer) obj2).getClass();
        DividerComposables.setupLineDivider(this.$modifier, this.$unselectedText, this.$selectedText, this.$title, this.$textStyle, this.$subtitle, this.$leadingIconId, this.$content, renderNode, ErrorKeys.mask(this.$changed | 1), this.$changed1);
        return UnitValue.INSTANCE;
    }
}
