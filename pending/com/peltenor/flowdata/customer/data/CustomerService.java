package com.peltenor.flowdata.customer.data;

import com.peltenor.flowdata.customer.model.CustomerDto;

import mdi.sdk.sw1;

import retrofit2.Response;
import retrofit2.http.GET;

public interface CustomerService {

    /**
     * Relative path, resolved against the Retrofit base URL.
     */
    @GET("customer/")
    Object getCustomer(sw1<? super Response<CustomerDto>> continuation);
}
