/*
 * Maps each region configuration parameter to the string key it is stored under, read through
 * getKey. getEntries returns every constant in declaration order.
 */
package com.peltenor.appconfig.remote;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RegionConfigParam {
    BASE_URL("base_url"),
    COUNTRY_CODE("country_code"),
    CURRENCY_CODE("currency_code"),
    STRIPE_PUBLISHABLE_KEY("stripe_publishable_key"),
    CONTACT_INFO("contact_info"),
    ENABLE_DATA_PRIVACY_LINK("enable_data_privacy_link"),
    /**
     * The key here does not follow the constant's name, so look values up through getKey and not
     * through name().
     */
    SELECT_CUSTOM_SEARCH_FOR_GIF("feature_search_for_gif"),
    ZENDESK_FAQ_URL("zendesk_faq_url");
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String key;

    RegionConfigParam(String str) {
        this.key = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getKey() {
        return this.key;
    }
}
