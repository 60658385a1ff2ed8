/*
 * Suspend-style contract for loading the customer, completed through the Continuation with an
 * ApiResult.
 */
package com.peltenor.flowdata.customer.data;

import kotlin.coroutines.Continuation;
import app.sdk.ApiResult;

public interface CustomerDataSource {

    Object getCustomer(Continuation<? super ApiResult> continuation);
}
