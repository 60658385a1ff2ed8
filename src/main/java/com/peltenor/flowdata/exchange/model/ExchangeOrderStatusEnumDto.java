/*
 * Order status values. OUT_OF_STOCK and CARD_PROVISION_FAILED come from error codes in
 * getResolvedStatus. UNKNOWN is its fallback when status is null.
 */
package com.peltenor.flowdata.exchange.model;

import com.google.gson.annotations.SerializedName;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
/** Status values of an exchange order. */
public enum ExchangeOrderStatusEnumDto {
    @SerializedName("COMPLETED") COMPLETED,
    @SerializedName("PROCESSING") PROCESSING,
    @SerializedName("FAILED") FAILED,
    @SerializedName("CANCELLED") CANCELLED,
    OUT_OF_STOCK, CARD_PROVISION_FAILED, UNKNOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
