package app.sdk;

import kotlin.jvm.functions.Function1;

/**
 * Restart lambda for TextUtils2.TextField. It keeps every argument so the composer can call it
 * again during recomposition.
 */
public final class TextFieldLambda extends LambdaBase implements Function2 {
    public final SyncAction state;
    public final String text;
    public final ScopeFactory colors;
    public final Modifier2 modifier;
    public final Function1 onValueChange;
    public final Function1 onValueChangeFinished;
    public final Alignment2 shape;
    public final TextFieldStyle textStyle;
    public final float width;
    public final PaddingSpec2 padding;
    public final int updateFlags;
    public final int updateFlags2;
    public final int updateFlags3;

    public TextFieldLambda(SyncAction state, String text, ScopeFactory colors, Modifier2 modifier, Function1 onValueChange, Function1 onValueChangeFinished, Alignment2 shape, TextFieldStyle textStyle, float width, PaddingSpec2 padding, int updateFlags, int updateFlags2, int updateFlags3) {
        super(2);
        this.state = state;
        this.text = text;
        this.colors = colors;
        this.modifier = modifier;
        this.onValueChange = onValueChange;
        this.onValueChangeFinished = onValueChangeFinished;
        this.shape = shape;
        this.textStyle = textStyle;
        this.width = width;
        this.padding = padding;
        this.updateFlags = updateFlags;
        this.updateFlags2 = updateFlags2;
        this.updateFlags3 = updateFlags3;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // The second flag set gets its low bit forced on. The first and third are passed
        // unchanged.
        TextUtils2.TextField(this.state, this.text, this.colors, this.modifier, this.onValueChange, this.onValueChangeFinished, this.shape, this.textStyle, this.width, this.padding, this.updateFlags, composer, this.updateFlags2 | 1, this.updateFlags3);
        return Unit.INSTANCE;
    }
}
