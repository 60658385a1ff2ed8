package com.peltenor.settingsflow.utils;

import app.sdk.EnumEntries;
import app.sdk.SdkUtils2;

public enum ValidatorType {

    EMAIL,
    PASSWORD,
    MAX_LENGTH_30,
    NOT_EMPTY;

    /**
     * Built once, because values() copies the array on every call.
     */
    private static final EnumEntries<ValidatorType> ENTRIES = SdkUtils2.enumEntries(values());

    public static EnumEntries<ValidatorType> getEntries() {
        return ENTRIES;
    }
}
