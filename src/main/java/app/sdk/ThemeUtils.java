/*
 * Static helper that calls rebase on the given Resources.Theme.
 */
package app.sdk;

import android.content.res.Resources;

public abstract class ThemeUtils {
    public static void rebase(Resources.Theme theme) {
        theme.rebase();
    }
}
