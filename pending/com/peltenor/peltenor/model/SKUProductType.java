/*
 * Turns a card's product type into the string resource used to label it. Gift card is the default
 * label.
 */
package com.peltenor.peltenor.model;

import com.peltenor.peltenor.R;

import t0.h.b.d0.b;

public enum SKUProductType {
    @b("gift_card")
    GIFT_CARD,
    @b("voucher")
    VOUCHER;

    public static int visibleName(Card card) {
        // A null card or a missing type gets the gift-card label. Anything other than GIFT_CARD
        // gets the voucher label.
        if (card == null || card.product_type == null || card.product_type.equals(GIFT_CARD))
            return R.string.sku_product_type_gift_card;
        return R.string.sku_product_type_voucher;
    }
}
