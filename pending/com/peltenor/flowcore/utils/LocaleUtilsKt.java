package com.peltenor.flowcore.utils;

import android.content.res.Resources;

import java.util.Locale;

import mdi.sdk.sia;
import mdi.sdk.tsa;

public final class LocaleUtilsKt {

    /**
     * Takes the first locale from the system configuration, falling back to the JVM default when
     * none is found or the lookup throws.
     */
    public static final Locale getCurrentLocale() {
        Locale locale;
        try {
            locale = sia.C(Resources
                    .getSystem()
                    .getConfiguration())
                    .b(0);
            if (locale == null) {
                locale =  Locale.getDefault();
                tsa.A0(locale);
            }
        } catch (Throwable e) {
            locale = Locale.getDefault();
            tsa.A0(locale);
        }
        return locale;
    }
}
