/*
 * Static pass-throughs that return PowerManager's power-save flag and a Locale's BCP 47 language
 * tag.
 */
package app.sdk;

import android.os.PowerManager;

import java.util.Locale;

public abstract class SystemUtils {
    public static boolean isPowerSaving(PowerManager powerManager) {
        return powerManager.isPowerSaveMode();
    }

    public static String languageTag(Locale locale) {
        return locale.toLanguageTag();
    }
}
