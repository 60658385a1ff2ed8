/*
 * Declares a single Retrofit POST call whose full address is supplied with each call through @Url.
 */
package au.com.peltenor.checkout.data;

import au.com.peltenor.checkout.data.model.BraintreeStartPaymentDto;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Retrofit interface for the Braintree start-payment endpoint.
 */
public interface BraintreeService {
    /**
     * This is the Kotlin suspend form, where the Continuation receives the Response. The
     * ResponseBody is returned raw, without conversion.
     */
    @POST
    Object startPayment(@Url String url, @Body BraintreeStartPaymentDto body,
            Continuation<? super Response<ResponseBody>> continuation);
}
