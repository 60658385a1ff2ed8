package com.peltenor.flowdata.customer.data;

import mdi.sdk.sw1;
import mdi.sdk.z13;

public interface CustomerDataSource {

    /**
     * Suspending call; the continuation receives the customer result.
     */
    Object getCustomer(sw1<? super z13> continuation);
}
