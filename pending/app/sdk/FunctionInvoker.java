/*
 * A two-argument function that renders one of two content variants with the arguments captured at
 * construction: $type 0 uses FirstVariantContent and any other value uses SecondVariantContent.
 * The first argument is the composer scope. The second is unboxed as a number and then ignored.
 * Both branches return the unit value.
 */
package app.sdk;

public final class FunctionInvoker extends LambdaBase implements BinaryFunction {
    public final int $type;
    public final NoArgFunction action;
    public final StateHolder state;
    public final boolean enabled;
    public final ContentSlot content;
    public final ValueCallback callback;
    public final LayoutModifier modifier;
    public final int changed;

    public FunctionInvoker(NoArgFunction action, StateHolder state, boolean enabled, ContentSlot content, ValueCallback callback, LayoutModifier modifier, int changed, int type) {
        // The 2 matches the two arguments invoke takes.
        super(2);
        this.$type = type;
        this.action = action;
        this.state = state;
        this.enabled = enabled;
        this.content = content;
        this.callback = callback;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$type) {
            case 0:
                ComposerScope composer = (ComposerScope) obj;
                ((Number) obj2).intValue();
                // Sets the lowest bit of the captured changed flags before passing them through
                // ChangedFlags.update; for example, changed 4 becomes 5 first.
                int flags = ChangedFlags.update(this.changed | 1);
                LayoutModifier modifier = this.modifier;
                boolean enabled = this.enabled;
                ContentSlot content = this.content;
                FirstVariantContent.render(this.action, this.state, enabled, content, this.callback, modifier, composer, flags);
                return UnitValue.VALUE;
            default:
                ComposerScope composer2 = (ComposerScope) obj;
                ((Number) obj2).intValue();
                // Same flag step as case 0; only the render target differs between the branches.
                int flags2 = ChangedFlags.update(this.changed | 1);
                LayoutModifier modifier2 = this.modifier;
                boolean enabled2 = this.enabled;
                ContentSlot content2 = this.content;
                SecondVariantContent.render(this.action, this.state, enabled2, content2, this.callback, modifier2, composer2, flags2);
                return UnitValue.VALUE;
        }
    }
}
