/*
 * Retrofit suspend interface for Stripe setup and payment intents and saved cards.
 * createPaymentIntent posts to a URL supplied by the caller, while the card calls address a card
 * by id in the path.
 */
package au.com.peltenor.core.data;

import au.com.peltenor.core.data.model.SetupIntentDto;
import au.com.peltenor.core.data.model.StripePaymentIntentDto;
import au.com.peltenor.core.data.model.StripeSavedCardDto;
import au.com.peltenor.model.StripeUpdateCardRequestDto;

import java.util.List;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface PeltenorStripeService {
    /**
     * Takes no arguments besides the Continuation; the request has no body.
     */
    @POST("stripe/create-intent/")
    Object createIntent(Continuation<? super Response<SetupIntentDto>> continuation);

    /**
     * Total, currency, payment method and device id are sent as form fields to the caller's URL.
     */
    @FormUrlEncoded
    @POST
    Object createPaymentIntent(@Url String url, @Field("total") String total, @Field("total_currency") String totalCurrency, @Field("payment_method") String paymentMethod, @Field("device_id") String deviceId, Continuation<? super Response<StripePaymentIntentDto>> continuation);

    /**
     * Deletion responds with a list of saved cards rather than a single one.
     */
    @DELETE("stripe/cards/{id}/")
    Object deleteSavedCard(@Path("id") String id, Continuation<? super Response<List<StripeSavedCardDto>>> continuation);

    @GET("stripe/cards/")
    Object getSavedCards(Continuation<? super Response<List<StripeSavedCardDto>>> continuation);

    /**
     * The id fills the {id} path segment, and the update DTO is sent as the PATCH body.
     */
    @PATCH("stripe/cards/{id}/")
    Object updateCardDetails(@Path("id") String id, @Body StripeUpdateCardRequestDto stripeUpdateCardRequestDto, Continuation<? super Response<StripeSavedCardDto>> continuation);
}
