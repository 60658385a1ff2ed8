/*
 * Builds shared padding constants once, in the static initializer: a composition-local key backed
 * by LazyMessage.DEFAULT, plus three four-value FloatValue presets.
 */
package app.sdk;

public abstract class ContentPaddings {
    public static final FloatValue compactPadding;
    public static final CompositionLocalKey defaultPadding;
    public static final FloatValue largePadding;
    public static final FloatValue smallPadding;

    static {
        LazyMessage lazyMessage = LazyMessage.DEFAULT;
        defaultPadding = new CompositionLocalKey(lazyMessage);
        largePadding = new FloatValue(0.16f, 0.24f, 0.08f, 0.24f);
        smallPadding = new FloatValue(0.08f, 0.12f, 0.04f, 0.12f);
        // compactPadding matches smallPadding in all but its last value, 0.1f instead of 0.12f.
        compactPadding = new FloatValue(0.08f, 0.12f, 0.04f, 0.1f);
    }
}
