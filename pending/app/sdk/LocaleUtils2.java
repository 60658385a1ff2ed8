/*
 * Converts locales between Android Configuration objects and the app's AppLocale type, always
 * passing through a BCP 47 language-tag string. mergeLocales writes to its destination only when
 * the two source configurations hold different locale lists.
 */
package app.sdk;

import android.content.res.Configuration;
import android.os.LocaleList;

public abstract class LocaleUtils2 {
    /**
     * If the first source's locale list equals the second's, dstConfig is left untouched.
     * Otherwise dstConfig receives the second source's list and also its single legacy locale
     * field, so the two stay in step.
     */
    public static void mergeLocales(Configuration srcConfigurationLocale, Configuration srcConfigOutput, Configuration dstConfig) {
        LocaleList configurationLocales = srcConfigurationLocale.getLocales();
        LocaleList srcDefaultLocales = srcConfigOutput.getLocales();
        if (!configurationLocales.equals(srcDefaultLocales)) {
            dstConfig.setLocales(srcDefaultLocales);
            dstConfig.locale = srcConfigOutput.locale;
        }
    }

    public static AppLocale getConfigurationLocale(Configuration configuration) {
        return AppLocale.fromLanguageTags(configuration.getLocales().toLanguageTags());
    }

    public static void setDefaultLocale(AppLocale appLocale) {
        LocaleList.setDefault(LocaleList.forLanguageTags(appLocale.delegate.list.toLanguageTags()));
    }

    public static void applyLocale(Configuration configuration, AppLocale appLocale) {
        configuration.setLocales(LocaleList.forLanguageTags(appLocale.delegate.list.toLanguageTags()));
    }
}
