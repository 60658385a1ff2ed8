/*
 * Lists the region webview-preload parameters as an enum that implements KeyedParam. The single
 * constant overrides getKey with a fixed key, and getEntries lists every constant.
 */
package com.peltenor.appconfig.remote;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import app.sdk.KeyedParam;

public enum RegionPreloadWebViewParam implements KeyedParam {
    /**
     * The key is stored in this constant's own body, since the enum constructor takes no key.
     */
    SHOULD_CHECK_BALANCE_WEBVIEW_PRELOAD(null) {
        private final String key = "feature_check_balance_webview_preload";

        @Override
        public String getKey() {
            return this.key;
        }
    };
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    RegionPreloadWebViewParam(DefaultConstructorMarker constructorMarker) {
        this();
    }

    RegionPreloadWebViewParam() {
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @Override
    public abstract String getKey();
}
