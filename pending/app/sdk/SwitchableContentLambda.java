/*
 * Deferred call to a switch component with stored enabled, checked, colors, shape and padding
 * arguments. Both branches run the same steps: they return early when the change bits allow it and
 * the composer is skipping; otherwise they call switchComponent with 0 for both float parameters
 * and the same fixed flag value.
 */
package app.sdk;

public final class SwitchableContentLambda extends LambdaBase implements Function2 {
    public final int variant;
    public final boolean enabled;
    public final boolean checked;
    public final SwapItem colors;
    public final ShapeSpec shape;
    public final ResponseProvider contentPadding;

    public SwitchableContentLambda(boolean enabled, boolean checked, SwapItem colors, ShapeSpec shape, ResponseProvider contentPadding, int variant) {
        super(2);
        this.variant = variant;
        this.enabled = enabled;
        this.checked = checked;
        this.colors = colors;
        this.shape = shape;
        this.contentPadding = contentPadding;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Any variant other than 0 takes the default branch, which does the same work as case 0.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) p1;
                // nothing changed and the composer can skip: jump to the end of the group
                if ((((Number) p2).intValue() & 3) == 2) {
                    // Only the low two bits are tested: p2 = 6 gives 6 & 3 = 2 and may skip, while
                    // 7 gives 3 and always calls the component.
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                SwitchDefaults2.INSTANCE.switchComponent(this.enabled, this.checked, this.colors, this.shape, this.contentPadding, 0.0f, 0.0f, composer, 12582912);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    if (composerImpl2.isSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                SwitchDefaults2.INSTANCE.switchComponent(this.enabled, this.checked, this.colors, this.shape, this.contentPadding, 0.0f, 0.0f, composer2, 12582912);
                return Unit.INSTANCE;
        }
    }
}
