package com.peltenor.appconfig.remote;

import app.sdk.ConstructorMarker;
import app.sdk.EnumEntries;
import app.sdk.EnumEntriesHelper;
import app.sdk.KeyedParam;

/**
 * Single preload flag; the key lives in the constant body and is exposed through getKey.
 */
public enum RegionPreloadWebViewParam implements KeyedParam {
    SHOULD_CHECK_BALANCE_WEBVIEW_PRELOAD(null) {
        // Remote key string; renaming it changes which remote value is read.
        private final String key = "feature_check_balance_webview_preload";

        @Override
        public String getKey() {
            return this.key;
        }
    };
    
    private static final EnumEntries $ENTRIES = EnumEntriesHelper.createEntries(values());

    RegionPreloadWebViewParam(ConstructorMarker constructorMarker) {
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
