/*
 * Holds shared animation values built once when the class loads: a default size of 30, plus
 * fade-in and fade-out transition specs that a factory makes from the same transition defaults.
 */
package app.sdk;

public abstract class AnimationSpecs {
    public static final float defaultSize;
    public static final TransitionSpec fadeInSpec;
    public static final TransitionSpec fadeOutSpec;
    
    static {
        defaultSize = 30;
        final TransitionDefaults defaults = TransitionDefaults.INSTANCE;
        fadeInSpec = TransitionFactory.create(defaults, new DefaultCapacity(11));
        fadeOutSpec = TransitionFactory.create(defaults, new PartitionPolicy(11));
    }
}
