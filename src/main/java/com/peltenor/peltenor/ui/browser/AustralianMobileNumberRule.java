package com.peltenor.peltenor.ui.browser;

import com.mobsandgeeks.saripaar.AnnotationRule;

import kotlin.text.StringsKt;

import commons.validator.routines.RegexValidator;

public class AustralianMobileNumberRule extends AnnotationRule<AustralianMobileNumber, String> {
    /**
     * The empty alternative after "|" also matches empty input, so a blank field passes. Example:
     * "0412345678" matches, with an optional 61 and an optional 0 before 4 or 5 followed by 8
     * digits.
     */
    private static final String AUSTALIAN_MOBILE_PHONE_REGEX = "^((61)?(0)?(4|5)[0-9]{8})|$";

    public AustralianMobileNumberRule(AustralianMobileNumber annotation) {
        super(annotation);
    }

    @Override
    public boolean isValid(String data) {
        return isValidString(data);
    }

    /**
     * Checks whether the digits of the string form an accepted Australian mobile number.
     *
     * @param data the text to check, may be null
     * @return if the string is accepted.
     */
    public static boolean isValidString(String data) {
        final RegexValidator REGEX = new RegexValidator(AUSTALIAN_MOBILE_PHONE_REGEX);
        // All non-digit characters are removed first, so "+61 412 345 678" becomes "61412345678".
        // A null value is passed to the matcher unchanged.
        String result = data;
        if (result != null) {
            StringBuilder sb = new StringBuilder();
            for (char c : result.toCharArray()) {
                if (StringsKt.contains("0123456789", c, false)) {
                    sb.append(c);
                }
            }
            String str = sb.toString();
            result = str;
        }

        return REGEX.isValid(result);
    }
}
