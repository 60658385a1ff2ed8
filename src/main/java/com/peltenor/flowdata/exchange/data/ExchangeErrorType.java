package com.peltenor.flowdata.exchange.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
/** Error types carried by an exchange failure. */
public enum ExchangeErrorType {
    OUT_OF_STOCK,
    CARD_PROVISION_FAILED;

    /**
     * Built once from values(), so it follows declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
