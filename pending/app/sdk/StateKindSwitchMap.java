/*
 * Table sized by StateKind.values() that maps ordinals 0, 1 and 2 to switch labels 1, 2 and 3; any
 * other ordinal reads 0.
 */
package app.sdk;

public abstract class StateKindSwitchMap {
    public static final int[] $SwitchMap$mdi$sdk$StateKind;

    static {
        int[] is = new int[StateKind.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$mdi$sdk$StateKind = is;
    }
}
