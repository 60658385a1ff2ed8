/*
 * Passes a pull distance and a touch position straight to EdgeEffect.onPull.
 */
package app.sdk;

import android.widget.EdgeEffect;

public abstract class EdgeEffectCompat {
    public static void pull(EdgeEffect edgeEffect, float f, float f2) {
        edgeEffect.onPull(f, f2);
    }
}
