package com.peltenor.flowdata.payment.braintree;

import app.sdk.PayPalClient;

/** Runs PayPal payments through the Braintree PayPal client. */
public class PayPalManagerImpl implements PayPalManager {
    /**
     * Public and final, so callers use this client directly and reset never replaces it.
     */
    public final PayPalClient payPalClient;

    public PayPalManagerImpl(PayPalClient payPalClient) {
        this.payPalClient = payPalClient;
    }

    /** Nothing of a PayPal payment is kept between checkouts here: the client holds no session. */
    @Override
    public void reset() {
    }
}
