/*
 * Turns a DynamicScheme into one of the MaterialDynamicColors values, with the choice fixed by the
 * index given at construction. Each instance acts as a fixed selector that can be stored wherever
 * a java.util.function.Function is expected. apply only casts its argument and makes the one
 * matching static call.
 */
package app.sdk;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorMapper implements Function {
    /**
     * Chooses the color accessor: 0 through 28 each have their own case, and every other value,
     * including negatives, falls to the default.
     */
    public final int index;

    public DynamicColorMapper(int index) {
        this.index = index;
    }

    /**
     * The argument is cast to DynamicScheme before use, so passing anything else throws
     * ClassCastException; the result is returned as a plain Object.
     */
    public final Object apply(Object scheme) {
        // Example: index 3 calls i1 on the scheme, while index 29 or -1 calls E.
        switch (this.index) {
            case 0:
                return MaterialDynamicColors.y1((DynamicScheme) scheme);
            case 1:
                return MaterialDynamicColors.R0((DynamicScheme) scheme);
            case 2:
                return MaterialDynamicColors.D0((DynamicScheme) scheme);
            case 3:
                return MaterialDynamicColors.i1((DynamicScheme) scheme);
            case 4:
                return MaterialDynamicColors.q((DynamicScheme) scheme);
            case 5:
                return MaterialDynamicColors.z((DynamicScheme) scheme);
            case 6:
                return MaterialDynamicColors.M1((DynamicScheme) scheme);
            case 7:
                return MaterialDynamicColors.o1((DynamicScheme) scheme);
            case 8:
                return MaterialDynamicColors.l1((DynamicScheme) scheme);
            case 9:
                return MaterialDynamicColors.M0((DynamicScheme) scheme);
            case 10:
                return MaterialDynamicColors.j1((DynamicScheme) scheme);
            case 11:
                return MaterialDynamicColors.k1((DynamicScheme) scheme);
            case 12:
                return MaterialDynamicColors.A((DynamicScheme) scheme);
            case 13:
                return MaterialDynamicColors.I0((DynamicScheme) scheme);
            case 14:
                return MaterialDynamicColors.N0((DynamicScheme) scheme);
            case 15:
                return MaterialDynamicColors.U0((DynamicScheme) scheme);
            case 16:
                return MaterialDynamicColors.T((DynamicScheme) scheme);
            case 17:
                return MaterialDynamicColors.U1((DynamicScheme) scheme);
            case 18:
                return MaterialDynamicColors.W((DynamicScheme) scheme);
            case 19:
                return MaterialDynamicColors.r((DynamicScheme) scheme);
            case 20:
                return MaterialDynamicColors.D1((DynamicScheme) scheme);
            case 21:
                return MaterialDynamicColors.d0((DynamicScheme) scheme);
            case 22:
                return MaterialDynamicColors.k0((DynamicScheme) scheme);
            case 23:
                return MaterialDynamicColors.u0((DynamicScheme) scheme);
            case 24:
                return MaterialDynamicColors.O((DynamicScheme) scheme);
            case 25:
                return MaterialDynamicColors.x0((DynamicScheme) scheme);
            case 26:
                return MaterialDynamicColors.q0((DynamicScheme) scheme);
            case 27:
                return MaterialDynamicColors.b1((DynamicScheme) scheme);
            case 28:
                return MaterialDynamicColors.J0((DynamicScheme) scheme);
            // Catches every index outside 0 to 28, so an out-of-range index still yields a color
            // instead of an error.
            default:
                return MaterialDynamicColors.E((DynamicScheme) scheme);
        }
    }
}
