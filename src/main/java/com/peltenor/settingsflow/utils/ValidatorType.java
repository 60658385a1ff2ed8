/*
 * Kinds of input check; getEntries returns one list of all constants, built once from values(), in
 * declaration order.
 */
package com.peltenor.settingsflow.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ValidatorType {

    EMAIL,
    PASSWORD,
    MAX_LENGTH_30,
    NOT_EMPTY;

    private static final EnumEntries<ValidatorType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ValidatorType> getEntries() {
        return ENTRIES;
    }
}
