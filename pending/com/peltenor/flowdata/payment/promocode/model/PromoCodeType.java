package com.peltenor.flowdata.payment.promocode.model;

import app.sdk.Tc0;
import app.sdk.XX;

/**
 * Kinds of benefit a promo code grants; toPromoCode sets one per detail entry.
 */
public enum PromoCodeType {
    DISCOUNT,
    BONUS_CARD;

    private static final Tc0 $ENTRIES = XX.H(values());
}
