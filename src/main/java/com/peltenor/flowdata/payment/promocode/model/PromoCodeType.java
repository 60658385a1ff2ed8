/*
 * Marks a converted promo code detail as either a discount or a bonus card.
 */
package com.peltenor.flowdata.payment.promocode.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
public enum PromoCodeType {
    DISCOUNT,
    BONUS_CARD;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
