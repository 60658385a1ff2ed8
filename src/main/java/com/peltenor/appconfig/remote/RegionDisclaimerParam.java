/*
 * Maps each region disclaimer parameter to its fixed string key. Four keys end in "_flag" and
 * three end in "_text". getKey returns the key and getEntries lists every constant.
 */
package com.peltenor.appconfig.remote;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RegionDisclaimerParam {
    SHOULD_SHOW_IN_WOC("disclaimer_woc_flag"),
    SHOULD_SHOW_IN_SIGN_UP("disclaimer_signup_login_flag"),
    SHOULD_SHOW_IN_PURCHASE("disclaimer_purchase_flag"),
    ENABLE_MARKETING_SUBSCRIPTION("disclaimer_marketing_subscription_flag"),
    WOC_TEXT("disclaimer_woc_text"),
    LEGAL_TEXT("disclaimer_legal_text"),
    PURCHASE_TEXT("disclaimer_purchase_text");
    
    /**
     * Built once from values(), so it keeps the declaration order above.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String key;

    RegionDisclaimerParam(String str) {
        this.key = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getKey() {
        return this.key;
    }
}
