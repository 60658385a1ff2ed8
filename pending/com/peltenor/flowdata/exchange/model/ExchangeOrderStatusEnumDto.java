package com.peltenor.flowdata.exchange.model;

import app.sdk.HL1;
import app.sdk.Tc0;
import app.sdk.XX;

/** Status values of an exchange order. */
public enum ExchangeOrderStatusEnumDto {
    @HL1("COMPLETED") COMPLETED,
    @HL1("PROCESSING") PROCESSING,
    @HL1("FAILED") FAILED,
    @HL1("CANCELLED") CANCELLED,
    /**
     * These three carry no serialized name; only getResolvedStatus produces them.
     */
    OUT_OF_STOCK, CARD_PROVISION_FAILED, UNKNOWN;

    private static final Tc0 $ENTRIES = XX.H(values());
}
