/*
 * Retrofit endpoint that sends GET to customer/, relative to the base URL, and resumes with the
 * raw Response that wraps a CustomerDto.
 */
package com.peltenor.flowdata.customer.data;

import com.peltenor.flowdata.customer.model.CustomerDto;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.GET;

public interface CustomerService {

    @GET("customer/")
    Object getCustomer(Continuation<? super Response<CustomerDto>> continuation);
}
