/*
 * Static wrapper that returns a drawable's optical insets from the platform.
 */
package app.sdk;

import android.graphics.Insets;
import android.graphics.drawable.Drawable;

public abstract class DrawableInsets {
    public static Insets getOpticalInsets(Drawable drawable) {
        return drawable.getOpticalInsets();
    }
}
