/*
 * Key made from a theme and a resource id. Two keys are equal when they have equal themes and the
 * same id, so it can be used in maps.
 */
package app.sdk;

import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeResourceKey {
    public final Resources.Theme theme;
    public final int id;

    public ThemeResourceKey(Resources.Theme theme, int i) {
        this.theme = theme;
        this.id = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeResourceKey)) {
            return false;
        }
        ThemeResourceKey themeResourceKey = (ThemeResourceKey) obj;
        // The theme is compared with equals and the id by value.
        return Intrinsics.areEqual(this.theme, themeResourceKey.theme) && this.id == themeResourceKey.id;
    }

    @Override
    public final int hashCode() {
        // The theme must not be null, because hashCode calls it directly.
        return Integer.hashCode(this.id) + (this.theme.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringBuilders.finishWith(new StringBuilder("Key(theme=").append(this.theme).append(", id="), this.id, ')');
    }
}
