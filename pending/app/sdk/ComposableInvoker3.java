/*
 * A two-argument lambda that captures nine values. Each invoke passes them, together with the
 * composer it receives, to ComposableCacheLookup.render. The captured flags word is adjusted
 * before that call, and the result is always Unit.
 */
package app.sdk;

public final class ComposableInvoker3 extends Lambda implements Function2 {
    public final boolean enabled;
    public final int maxLines;
    public final Function2 onValueChange;
    public final Function3 colors;
    public final ColorStyle textStyle;
    public final Function2 leadingIcon;
    public final IntrinsicMeasurable leadingIconColor;
    public final Function2 trailingIcon;
    public final int changed;

    public ComposableInvoker3(boolean enabled, int maxLines, Function2 function2, Function3 function3, ColorStyle colorStyle, Function2 leadingIcon, IntrinsicMeasurable insets, Function2 trailingIcon, int changed) {
        super(2);
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.onValueChange = function2;
        this.colors = function3;
        this.textStyle = colorStyle;
        this.leadingIcon = leadingIcon;
        this.leadingIconColor = insets;
        this.trailingIcon = trailingIcon;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer. The second must be a Number; its value is read
        // but not used.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // This sets bit 0 before updateChangedFlags runs. A captured changed value of 6 becomes 7,
        // and a value that is already odd stays the same.
        int i = this.changed | 1;
        ColorStyle colorStyle = this.textStyle;
        Function2 function2 = this.leadingIcon;
        ComposableCacheLookup.render(
                this.enabled,
                this.maxLines,
                this.onValueChange,
                this.colors,
                colorStyle,
                function2,
                this.leadingIconColor,
                this.trailingIcon,
                composer,
                StringsKt.updateChangedFlags(i));
        return Unit.INSTANCE;
    }
}
