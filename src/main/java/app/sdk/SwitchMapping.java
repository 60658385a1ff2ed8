/*
 * Static lookup table sized by ArrayUtils.ordinals(3), with slot 0 set to 1 and every other slot
 * left 0.
 */
package app.sdk;

public abstract class SwitchMapping {
    public static final int[] mapping;

    static {
        int[] values = new int[ArrayUtils.ordinals(3).length];
        try {
            values[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        mapping = values;
    }
}
