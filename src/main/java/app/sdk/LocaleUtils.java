/*
 * Locale lookups: the current locale from a shared utility, and the language tag of the first
 * adjusted default locale.
 */
package app.sdk;

import android.os.LocaleList;

public abstract class LocaleUtils {
    /** The device's first system locale, else the JVM default. */
    public static java.util.Locale getLocale() {
        return com.peltenor.flowcore.utils.LocaleUtilsKt.getCurrentLocale();
    }

    public static String getDefaultLanguageTag() {
        LocaleList adjustedDefault = LocaleList.getAdjustedDefault();
        // An empty locale list yields null rather than a tag.
        if (adjustedDefault.size() > 0) {
            return adjustedDefault.get(0).toLanguageTag();
        }
        return null;
    }
}
