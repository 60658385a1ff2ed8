/*
 * Holds one shared default value, built once from fixed arguments when the class loads.
 */
package app.sdk;

public abstract class SpringDefaults {

    public static final SizeConstraintModifier DEFAULT_SPRING;

    static {
        Object companion = IntPairCompanion.INSTANCE;
        DEFAULT_SPRING = PlaceHelper.PlacementScope(400.0f, new IntPair(IntRangeFactory.packIntPair(1, 1)), 1);
    }
}
