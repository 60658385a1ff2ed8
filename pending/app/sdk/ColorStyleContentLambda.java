/*
 * Two-argument callback that renders a stored ColorStyle and coroutine context element through the
 * composer passed as its first argument. The variant fixed at construction picks the renderer: 0
 * calls ColorStyleContent.render, and any other value calls ColorStyleFrame.render. Both return
 * the shared unit instance.
 */
package app.sdk;

public final class ColorStyleContentLambda extends LambdaBase implements SuspendFunction2 {
    // selects which composable is invoked
    public final int variant;
    public final ColorStyle modifier;
    public final CoroutineContextElement style;
    public final int changed;

    public ColorStyleContentLambda(CoroutineContextElement style, ColorStyle modifier, int changed, int variant) {
        // Passes arity 2 to the base, matching the two arguments invoke takes.
        super(2);
        this.variant = variant;
        this.style = style;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        ComposerHandle composer = (ComposerHandle) obj;
        ((Number) obj2).intValue();
        switch (variant) {
            case 0: {
                // ORs 1 into the stored flags before updateChangedFlags. The second invoke
                // argument is unboxed above, but its value is not used.
                int flags = ErrorKeys.updateChangedFlags(this.changed | 1);
                ColorStyle modifier = this.modifier;
                ColorStyleContent.render(this.style, modifier, composer, flags);
                return UnitValue.instance;
            }
            default: {
                int flags = ErrorKeys.updateChangedFlags(this.changed | 1);
                ColorStyle modifier = this.modifier;
                ColorStyleFrame.render(this.style, modifier, composer, flags);
                return UnitValue.instance;
            }
        }
    }
}
