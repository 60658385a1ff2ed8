/*
 * Maps Variant ordinals 0, 1 and 2 to switch labels 1, 2 and 3; any other ordinal keeps 0 and
 * matches no label.
 */
package app.sdk;

public abstract class VariantSwitchMapHolder {
    public static final int[] $SwitchMap$mdi$sdk$Variant;

    static {
        int[] mapping = new int[Variant.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$mdi$sdk$Variant = mapping;
    }
}
