/*
 * Singleton that turns a color resource id into a Compose color long. It reads the resource
 * through the context's current theme, so the same id can give different colors under different
 * themes.
 */
package app.sdk;

import android.content.Context;
import androidx.compose.ui.graphics.ColorKt;

public final class ColorResolver {
    public static final ColorResolver INSTANCE;
    
    public final long getColorLong(final Context context, final int n) {
        return ColorKt.Color(context.getResources().getColor(n, context.getTheme()));
    }
    
    static {
        INSTANCE = new ColorResolver();
    }
}
