/*
 * Maps a theme mode to a color scheme. Light, Dark and Custom always return their fixed scheme;
 * Automatic reads the night bits of the context's configuration and returns dark only when night
 * is on, so a null context, undefined or day mode all give the light scheme.
 */
package app.sdk;

import android.content.Context;
import android.content.res.Configuration;

public enum ThemeMode {
    Automatic,
    Light,
    Dark,
    Custom;

    public final UrlUtils resolveTheme(Context context) {
        Integer nightModeFlags = null;
        if (context != null) {
            Configuration config = context.getResources().getConfiguration();
            // Masking keeps just the night bits of uiMode and drops the rest.
            nightModeFlags = config.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        }
        int i = ordinal();
        if (i == 0) {
            if (nightModeFlags != null && nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
                return DarkColorScheme.INSTANCE;
            }
            if (nightModeFlags != null && nightModeFlags == Configuration.UI_MODE_NIGHT_UNDEFINED) {
                return LightColorScheme.INSTANCE;
            }
            if (nightModeFlags != null && nightModeFlags == Configuration.UI_MODE_NIGHT_NO) {
                return LightColorScheme.INSTANCE;
            }
            return LightColorScheme.INSTANCE;
        } else if (i == 1) {
            return LightColorScheme.INSTANCE;
        } else if (i == 2) {
            return DarkColorScheme.INSTANCE;
        } else if (i == 3) {
            return CustomColorScheme.INSTANCE;
        } else {
            throw new IllegalSizeException();
        }
    }
}
