/*
 * Holds a drawer's anchored-drag state, built from the initial value, the default spec and the
 * confirm callback. The density field starts null and must be assigned before requireDensity is
 * called.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class DrawerStateHolder {
    public final FlagController anchoredDraggableState;
    public ConstraintSystem density;

    public DrawerStateHolder(DrawerValue initialValue, Function1 confirmStateChange) {
        AmountSink spec = DrawerDefaults.spec;
        anchoredDraggableState = new FlagController(initialValue, new AnchorLambda(this, 1), new Alignment(this, 28), spec, confirmStateChange);
    }

    /**
     * Returns the density that was assigned from outside. If it is still null, this throws
     * IllegalArgumentException instead of returning.
     */
    public static final ConstraintSystem requireDensity(DrawerStateHolder drawerStateHolder) {
        var density = drawerStateHolder.density;
        if (density != null) {
            return density;
        }
        throw new IllegalArgumentException(("The density on DrawerState (" + drawerStateHolder + ") was not set. Did you use DrawerState with the Drawer composable?").toString());
    }
}
