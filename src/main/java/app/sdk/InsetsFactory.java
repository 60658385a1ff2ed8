/*
 * Returns platform Insets built from the given left, top, right and bottom values.
 */
package app.sdk;

import android.graphics.Insets;

public abstract class InsetsFactory {
    public static Insets of(int left, int top, int right, int bottom) {
        return Insets.of(left, top, right, bottom);
    }
}
