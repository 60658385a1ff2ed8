package app.sdk;

import android.content.Context;

public final class ColorResolver {
    public static final ColorResolver INSTANCE;
    
    /**
     * The color is resolved against the context's theme, so themed resources can give different
     * values per theme.
     */
    public final long getColorLong(final Context context, final int n) {
        return ContentInvoker2.toColorLong(context.getResources().getColor(n, context.getTheme()));
    }
    
    static {
        INSTANCE = new ColorResolver();
    }
}
