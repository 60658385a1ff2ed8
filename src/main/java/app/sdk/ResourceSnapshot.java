/*
 * Captures a color state list, a configuration and only the hash code of a theme, with 0 standing
 * for a null theme.
 */
package app.sdk;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class ResourceSnapshot {
    public final ColorStateList colorStateList;
    public final Configuration configuration;
    public final int themeHash;

    public ResourceSnapshot(ColorStateList colorStateList, Configuration configuration, Resources.Theme theme) {
        this.colorStateList = colorStateList;
        this.configuration = configuration;
        // Keeping just the hash means no reference to the theme itself is held, and a theme whose
        // hash is 0 looks the same as no theme.
        this.themeHash = theme == null ? 0 : theme.hashCode();
    }
}
