/*
 * Builds a static int table sized to the number of Variance constants, setting slots 0, 1 and 2 to
 * 1, 2 and 3. Each step reads Variance.INVARIANT inside its own try, so a NoSuchFieldError skips
 * only that step.
 */
package app.sdk;

public abstract class VarianceSwitchMap {
    public static final int[] $SwitchMap$mdi$sdk$Variance;

    static {
        int[] ordinals = new int[Variance.values().length];
        try {
            Variance variance = Variance.INVARIANT;
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            Variance variance = Variance.INVARIANT;
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            Variance variance = Variance.INVARIANT;
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$mdi$sdk$Variance = ordinals;
    }
}
