/*
 * Static wrappers over android.icu ULocale that convert a java.util.Locale, add likely subtags and
 * read the script. Object arguments that aren't ULocale throw ClassCastException.
 */
package app.sdk;

import android.icu.util.ULocale;

import java.util.Locale;

public abstract class ULocaleUtils {
    public static ULocale fromLocale(Locale locale){
        return ULocale.forLocale(locale);
    }

    public static ULocale addLikelySubtags(Object locale){
        return ULocale.addLikelySubtags((ULocale) locale);
    }

    public static String getScript(Object locale){
        return ((ULocale) locale).getScript();
    }

}
