/*
 * Returns the first locale from the system resources configuration, or Locale.getDefault() when
 * that lookup yields null or throws, so callers get a non-null Locale.
 */
package com.peltenor.flowcore.utils;

import android.content.res.Resources;

import java.util.Locale;

import androidx.core.os.ConfigurationCompat;
import kotlin.jvm.internal.Intrinsics;
public final class LocaleUtilsKt {

    public static final Locale getCurrentLocale() {
        Locale locale;
        try {
            locale = ConfigurationCompat.getLocales(Resources
                    .getSystem()
                    .getConfiguration())
                    .get(0);
            if (locale == null) {
                locale =  Locale.getDefault();
                Intrinsics.checkNotNull(locale);
            }
        } catch (Throwable e) {
            locale = Locale.getDefault();
            Intrinsics.checkNotNull(locale);
        }
        return locale;
    }
}
