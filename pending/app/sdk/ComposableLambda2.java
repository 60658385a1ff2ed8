/*
 * Holds a modifier, content, changed flags and a kind, and when invoked with a composer and an
 * integer, calls one of three layout functions chosen by kind and returns Unit.
 */
package app.sdk;

public final class ComposableLambda2 extends LambdaBase implements SuspendFunction2 {
    public final int kind;
    public final ColorStyle modifier;
    public final SuspendFunction2 content;
    public final int changedFlags;

    public ComposableLambda2(ColorStyle modifier, SuspendFunction2 content, int changedFlags, int kind) {
        super(2);
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object i2) {
        int kind = this.kind;
        Composer deviceProjector = (Composer)composer;
        ((Number)i2).intValue();
        // Kind 0 selects ButtonRowLayout, kind 1 TextActionRow and any other value ItemRow; each
        // sets bit 0 of changedFlags before updateChangedFlags, so flags 4 become 5.
        switch (kind) {
            case 0: {
                int i = ErrorKeys.updateChangedFlags(changedFlags | 1);
                SpacingDefaults.ButtonRowLayout(this.modifier, this.content, deviceProjector, i);
                return Unit.INSTANCE;
            }
            case 1: {
                int i = ErrorKeys.updateChangedFlags(changedFlags | 1);
                SpacingDefaults.TextActionRow(this.modifier, this.content, deviceProjector, i);
                return Unit.INSTANCE;
            }
            default: {
                int i = ErrorKeys.updateChangedFlags(changedFlags | 1);
                ItemLayouts.ItemRow(this.modifier, this.content, deviceProjector, i);
                return Unit.INSTANCE;
            }
        }
    }
}
