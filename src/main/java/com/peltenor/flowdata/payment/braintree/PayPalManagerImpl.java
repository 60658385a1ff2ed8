package com.peltenor.flowdata.payment.braintree;

import app.sdk.PayPalClient;

/** Runs PayPal payments through the Braintree PayPal client. */
public class PayPalManagerImpl {
    public final PayPalClient payPalClient;

    public PayPalManagerImpl(PayPalClient payPalClient) {
        this.payPalClient = payPalClient;
    }
}
