/*
 * Exposes a public static int array holding a single value.
 */
package app.sdk;

public abstract class ThemeAttributes3 {
    public static final int[] attributes = new int [] {
            2130969948
    };
}
