/*
 * Maps a gift delivery method subtype to a fixed label string.
 */
package com.peltenor.flowdata.payment.model;

import kotlin.NoWhenBranchMatchedException;
public final class GiftDescriptorCacheKt {
    /**
     * Tests Email, Both, then SMS. A null argument fails every instanceof check and, like any
     * other subtype, throws NoWhenBranchMatchedException.
     */
    public static final String deliveryMethodName(GiftDeliveryMethod deliveryMethod) {
        String str;
        if (deliveryMethod instanceof GiftDeliveryMethod.Email) {
            str = "Email";
        } else if (deliveryMethod instanceof GiftDeliveryMethod.Both) {
            str = "Both";
        } else if (deliveryMethod instanceof GiftDeliveryMethod.SMS) {
            str = "SMS";
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return str;
    }
}
