/*
 * Named web destinations, each holding a string returned by getValue. Some values are relative
 * paths ending in a slash and others are full addresses, so code that opens them must tell the two
 * forms apart.
 */
package com.peltenor.settingsflow.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WebLinks {
    TERMS_OF_SERVICE("policies/terms-of-service/"),
    TERMS_OF_SALE("policies/terms-of-sale/"),
    PRIVACY_POLICY("policies/privacy-policy/"),
    DATA_PRIVACY_POLICY("policies/data-protection-policy/"),
    FAQ("https://support.example/hc/en-us/categories/35140196827161-Ireland"),
    CONTACT("contact/"),
    RATE_US("https://play.google.com/store/apps/details?id=com.example.app");

    private static final EnumEntries<WebLinks> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    WebLinks(String str) {
        this.value = str;
    }

    public static EnumEntries<WebLinks> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
