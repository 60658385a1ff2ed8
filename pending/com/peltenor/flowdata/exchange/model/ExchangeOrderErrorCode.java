package com.peltenor.flowdata.exchange.model;

import app.sdk.Tc0;
import app.sdk.XX;

/** Error codes that map to a dedicated order status. */
public enum ExchangeOrderErrorCode {
    OUT_OF_STOCK(532),
    CARD_PROVISION_FAILED(531);

    private static final Tc0 $ENTRIES = XX.H(values());
    private final int code;

    ExchangeOrderErrorCode(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
