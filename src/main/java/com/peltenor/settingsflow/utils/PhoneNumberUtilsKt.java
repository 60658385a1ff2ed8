/*
 * Reformats a phone number string into international style with libphonenumber, returning null
 * when it cannot be parsed.
 */
package com.peltenor.settingsflow.utils;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.Phonenumber.PhoneNumber;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

public final class PhoneNumberUtilsKt {

    public static final String getInternationalFormat(String str, Context context, String defaultRegion) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(defaultRegion, "defaultRegion");
        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.createInstance(context);
        PhoneNumber phoneNumber;
        try {
            // The default region is used only for numbers written without a leading plus and
            // country code; parsing does not check that the number is valid, so a parsable but
            // invalid number is still formatted.
            phoneNumber = phoneNumberUtil.parse(str, defaultRegion);
        } catch (NumberParseException unused) {
            return null;
        }
        return phoneNumberUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
    }
}
