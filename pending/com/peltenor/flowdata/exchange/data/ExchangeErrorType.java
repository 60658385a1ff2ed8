package com.peltenor.flowdata.exchange.data;

import app.sdk.Tc0;
import app.sdk.XX;

/** Error types carried by an exchange failure. */
public enum ExchangeErrorType {
    OUT_OF_STOCK,
    CARD_PROVISION_FAILED;

    /**
     * Built once from values(), so it follows declaration order.
     */
    private static final Tc0 $ENTRIES = XX.H(values());
}
