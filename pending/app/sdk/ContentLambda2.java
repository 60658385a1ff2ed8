/*
 * Packages a fixed set of rendering arguments into a two-argument function; when invoked with a
 * composer and an integer, it forwards the stored arguments plus that composer to
 * ContentRenderer.render and returns Unit.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class ContentLambda2 extends LambdaBase implements SuspendFunction2 {

    public final Object target;
    public final CoroutineContextElement style;
    public final Function1 onClick;
    public final Alignment2 alignment;
    public final String label;
    public final Function1 onLongClick;
    public final Style textStyle;
    public final int changed;
    public final int changedFlags;

    public ContentLambda2(
        Object target,
        CoroutineContextElement style,
        Function1 onClick,
        Alignment2 alignment,
        String label,
        Function1 onLongClick,
        Style textStyle,
        int changed,
        int changedFlags) {
        // Arity two matches invoke, which takes the composer and a boxed integer.
        super(2);
        this.target = target;
        this.style = style;
        this.onClick = onClick;
        this.alignment = alignment;
        this.label = label;
        this.onLongClick = onLongClick;
        this.textStyle = textStyle;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Marker18 marker18 = (Marker18) composerValue;
        ((Number) changedValue).intValue();

        // The stored changed value is ORed with 1 and passed through ErrorKeys.updateChangedFlags,
        // while changedFlags is forwarded unchanged.
        int changedMask = ErrorKeys.updateChangedFlags(changed | 1);
        String label = this.label;
        int changedFlags = this.changedFlags;
        ContentRenderer.render(
            target,
            style,
            onClick,
            alignment,
            label,
            onLongClick,
            textStyle,
            marker18,
            changedMask,
            changedFlags);

        // Unit is returned because render yields no value but the function type must return an
        // object.
        return Unit.INSTANCE;
    }
}
