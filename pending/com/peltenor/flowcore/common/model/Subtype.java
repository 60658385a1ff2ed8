package com.peltenor.flowcore.common.model;

import app.sdk.EnumEntries;
import app.sdk.EnumEntriesUtils;
import app.sdk.SerializedName;

/**
 * Card subtypes; the wire names differ from the constant names for CO_BRANDED ("cobranded") and
 * P_PLUS ("plus").
 */
public enum Subtype {
    @SerializedName("smart")
    SMART,

    @SerializedName("cobranded")
    CO_BRANDED,

    @SerializedName("retail")
    RETAIL,

    @SerializedName("open_loop")
    OPEN_LOOP,

    @SerializedName("closed_loop")
    CLOSED_LOOP,

    @SerializedName("plus")
    P_PLUS;

    private static final EnumEntries entries = EnumEntriesUtils.entriesOf(values());
}
