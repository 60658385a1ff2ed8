/*
 * Names two numeric server error codes. ExchangeOrderStatusDto compares an error's code with
 * getCode() to select a dedicated status.
 */
package com.peltenor.flowdata.exchange.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
/** Error codes that map to a dedicated order status. */
public enum ExchangeOrderErrorCode {
    OUT_OF_STOCK(532),
    CARD_PROVISION_FAILED(531);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int code;

    ExchangeOrderErrorCode(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
