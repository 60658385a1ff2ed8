/*
 * Lists the feature-flag parameters as an enum that implements KeyedParam. Its single constant
 * overrides getKey to return a fixed string key, and getEntries exposes every constant built from
 * values().
 */
package com.peltenor.appconfig.remote;

import app.sdk.KeyedParam;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum FeatureFlags implements KeyedParam {
    /**
     * The constant body holds its own key field, because the enum constructor takes no key.
     */
    GIFT_REMINDER_PRESENTATION_MODE_DURATION(null) {
        private final String key = "gift_reminder_presentation_mode_duration";

        @Override
        public String getKey() {
            return this.key;
        }
    };

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    FeatureFlags(DefaultConstructorMarker constructorMarker) {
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
