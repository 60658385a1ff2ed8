package com.peltenor.appconfig.remote;

import app.sdk.ConstructorMarker;
import app.sdk.EnumEntries;
import app.sdk.EnumEntriesHelper;
import app.sdk.KeyedParam;

/**
 * Remote config flags read by key; each constant supplies its key through getKey.
 */
public enum FeatureFlags implements KeyedParam {
    GIFT_REMINDER_PRESENTATION_MODE_DURATION(null) {
        private final String key = "gift_reminder_presentation_mode_duration";

        @Override
        public String getKey() {
            return this.key;
        }
    };

    /**
     * Built once from values(), so adding a constant updates getEntries automatically.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesHelper.createEntries(values());

    FeatureFlags(ConstructorMarker constructorMarker) {
        this();
    }

    FeatureFlags() {
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @Override
    public abstract String getKey();
}
