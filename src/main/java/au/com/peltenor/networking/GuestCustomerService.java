/*
 * Declares Retrofit calls that a guest (not yet signed-in) customer can make: email/password
 * sign-in, password validation, newsletter subscription and Stripe payment-intent creation. Each
 * method takes a Kotlin Continuation, so from Kotlin it is a suspend function. Each returns the
 * full Retrofit Response, so callers can read the HTTP status as well as the decoded body.
 * Form-encoded calls send named fields, while validatePassword sends a DTO body encoded by the
 * configured converter.
 */
package au.com.peltenor.networking;

import au.com.peltenor.core.data.model.StripePaymentIntentDto;
import au.com.peltenor.core.data.model.ValidatePasswordRequestDto;

import com.peltenor.flowcore.common.model.PeltenorToken;

import kotlin.coroutines.Continuation;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface GuestCustomerService {

    /**
     * The relative path, including its trailing slash, is resolved against the Retrofit base URL.
     * The email and password are sent as form fields, not as JSON.
     */
    @FormUrlEncoded
    @POST("signin-by-email-password/email/")
    Object signin(@Field("email") String email,
                  @Field("password") String password,
                  Continuation<? super Response<PeltenorToken>> continuation);

    @POST("customer/validate-password/")
    Object validatePassword(@Body ValidatePasswordRequestDto body,
                            Continuation<? super Response<ResponseBody>> continuation);

    @FormUrlEncoded
    @POST("subscriptions/")
    Object subscribeToNewsLetter(@Field("email") String email,
                                 Continuation<? super Response<ResponseBody>> continuation);

    @FormUrlEncoded
    @POST
    Object createPaymentIntent(@Url String url,
                               @Field("total") String total,
                               @Field("total_currency") String currency,
                               @Field("payment_method") String paymentMethod,
                               @Field("device_id") String deviceId,
                               Continuation<? super Response<StripePaymentIntentDto>> continuation);
}
