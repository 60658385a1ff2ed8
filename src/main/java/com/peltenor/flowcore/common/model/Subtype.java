/*
 * Lists product subtypes, each mapped by Gson to a snake_case JSON string; CO_BRANDED reads
 * "cobranded" and P_PLUS reads "plus", so some constant names differ from their JSON values.
 */
package com.peltenor.flowcore.common.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.google.gson.annotations.SerializedName;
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

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
