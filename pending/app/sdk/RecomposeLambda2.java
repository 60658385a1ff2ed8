/*
 * Captures every argument of a SelectableRow.render call so the call can be replayed later with a
 * new composer. invoke takes the composer and a flags value, ORs 1 into the captured changed mask
 * and passes the result through ErrorKeys.updateChangedFlags. It then renders again with the
 * stored arguments and returns VoidResult.INSTANCE.
 */
package app.sdk;

public final class RecomposeLambda2 extends LambdaBase implements BinaryFunction {
    public final boolean selected;
    public final NoArgFunction onClick;
    public final ModifierChain modifier;
    public final boolean enabled;
    public final BinaryFunction leadingContent;
    public final BinaryFunction trailingContent;
    public final SwapItem colors;
    public final long primaryColor;
    public final long secondaryColor;
    public final int changed;

    public RecomposeLambda2(boolean selected, NoArgFunction onClick, ModifierChain modifier, boolean enabled, BinaryFunction leadingContent, BinaryFunction trailingContent, SwapItem colors, long primaryColor, long secondaryColor, int changed) {
        super(2);
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.colors = colors;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Marker18 marker18 = (Marker18) composerArg;
        ((Number) flagsArg).intValue();
        // Only the captured mask feeds the render; the flags argument is unboxed and its value
        // dropped, so a caller cannot change the mask this way.
        int k0 = ErrorKeys.updateChangedFlags(this.changed | 1);
        BinaryFunction trailing = this.trailingContent;
        SwapItem swapItem = this.colors;
        SelectableRow.render(this.selected, this.onClick, this.modifier, this.enabled, this.leadingContent, trailing, swapItem, this.primaryColor, this.secondaryColor, marker18, k0);
        return VoidResult.INSTANCE;
    }
}
