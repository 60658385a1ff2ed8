/*
 * Each get() call builds a new PayPalManagerImpl from the client that braintreeClientProvider
 * supplies, cast to Fr.
 */
package com.peltenor.flowdata.payment.braintree;

import app.sdk.Fr;
import app.sdk.Ss1;
import app.sdk.Ts1;

public final class PayPalManagerImpl_Factory implements Ss1 {
    private Ts1 braintreeClientProvider;

    @Override
    public final Object get() {
        Fr braintreeClient = (Fr) this.braintreeClientProvider.get();
        return new PayPalManagerImpl(braintreeClient);
    }
}
