/*
 * PorterDuffColorFilter subclass that passes color and mode to the platform constructor and adds
 * no behavior.
 */
package app.sdk;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/**
 * A [ColorFilter] modeling a predefined [PorterDuff.Mode]
 */
public final class TintColorFilter extends PorterDuffColorFilter {
    public TintColorFilter(int color, PorterDuff.Mode mode) {
        super(color, mode);
    }
}
