package com.peltenor.flowdata.payment.braintree;

/** PayPal for the checkout (PaymentActivity): reset when the checkout closes, so no payment outlives it. */
public interface PayPalManager {
    void reset();
}
